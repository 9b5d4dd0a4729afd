/*
 * Robolectric tests that run the in-call screens against a TelecomHost, which holds the fake calls
 * and records each request the screens send as a string such as "holdCall[1]". Each test first
 * sets call states through telecom.call, then builds InCallActivity with open(), taps views, and
 * checks the recorded requests, the shown texts and which fragment InCallActivity.currentFragment
 * holds. Later call updates during a test change the screen that is already open. The database
 * singleton is closed and cleared after each test, so a quick response stored in one test is gone
 * in the next.
 */
package com.veldavo.call;

import static com.veldavo.TestHost.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.veldavo.R;
import com.veldavo.call.services.IncomingCallFloatingWidgetService;
import com.veldavo.call.ui.InCallActivity;
import com.veldavo.room.QuickResponsesEntity;
import com.veldavo.room.VeldavoDatabase;
import com.veldavo.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;
import java.util.List;

import app.callcontrol.CallActionIds;
import app.callcontrol.ConferenceIds;
import app.callcontrol.DisconnectIds;
import app.callcontrol.FinishedCallFragment;
import app.calls.ui.ConferenceCallsFragment;
import app.calls.ui.QuickResponseFragment;
import app.ui.adapters.CallInfoAdapter;
import holders.PresenterHolder;

/** The call screens as Telecom drives them through CallService. */
@RunWith(RobolectricTestRunner.class)
public class InCallScreensTest {
    /**
     * Both hold capability bits, passed to the calls whose hold and swap controls the tests press.
     */
    private static final int HOLD = Call.Details.CAPABILITY_HOLD | Call.Details.CAPABILITY_SUPPORT_HOLD;
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Replaced for each test in setUp, so the requests list starts empty.
     */
    private TelecomHost telecom;
    /**
     * Set by open() and read by text() and click(); a second open() in the same test replaces it.
     */
    private InCallActivity screen;

    @Before
    public void setUp() throws Exception {
        telecom = new TelecomHost();
    }

    @After
    public void tearDown() {
        // Nulling INSTANCE makes the next getInstance build a new database rather than hand back
        // this closed one.
        if (VeldavoDatabase.INSTANCE != null) {
            VeldavoDatabase.INSTANCE.close();
            VeldavoDatabase.INSTANCE = null;
        }
    }

    private InCallActivity open(Intent intent) {
        // Robolectric's keyguard answers a dismiss request of an unlocked keyguard through the
        // callback, which the screen leaves null.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // setup() takes the activity through create, start and resume before the idle lets its
        // posted work run.
        screen = Robolectric.buildActivity(InCallActivity.class, intent).setup().get();
        TelecomHost.idle();
        return screen;
    }

    private InCallActivity open() {
        // The plain intent from IntentFactory, with no extras.
        return open(InCallActivity.IntentFactory.createIntent(app));
    }

    private String text(int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if it is
        // not on screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        // Idling after the tap lets the resulting request reach telecom.requests before the caller
        // asserts.
        TelecomHost.idle();
    }

    private String lastRequest() {
        // Throws IndexOutOfBoundsException when no request has been recorded yet.
        return telecom.requests.get(telecom.requests.size() - 1);
    }

    /** A timer text such as "01:05" in seconds (65); -1 before it shows a time. */
    private static int seconds(String timer) {
        String[] mmss = timer.split(":");
        // An empty timer splits into one part and gives -1; two parts that are not numbers throw
        // NumberFormatException.
        return mmss.length == 2 ? Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]) : -1;
    }

    @Test
    public void incomingCall_slideAnswers_declineRejects_quickResponseRejectsWithMessage() throws Exception {
        // The insert runs on its own thread and is joined, so the row is stored before the screen
        // lists quick responses.
        Thread writer = new Thread(() -> VeldavoDatabase.getInstance(app).quickResponsesDao().insert(new QuickResponsesEntity("Can't talk now", 0)));
        writer.start();
        writer.join();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceLocked(true);
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        open();
        // A ringing call puts the answer and decline fragment on screen.
        assertTrue(InCallActivity.currentFragment instanceof CallActionIds);
        assertEquals("Incoming call", text(R.id.status));
        assertEquals("5550100", text(R.id.caller_name));

        click(R.id.accept_slide_button);
        // Arguments are the call id and the video state; 0 is audio only.
        assertEquals("answerCall[1, 0]", lastRequest());
        click(R.id.decline_button);
        // false and null mean a plain reject with no text message.
        assertEquals("rejectCall[1, false, null]", lastRequest());

        click(R.id.reject_call_message_button);
        QuickResponseFragment sheet = (QuickResponseFragment) ((CallActionIds) InCallActivity.currentFragment).responseSheet;
        RecyclerView responses = sheet.binding.quickResponseRecyclerView;
        // The list fills after the screen opens, so this waits for the one stored response to be
        // bound.
        await(() -> responses.getAdapter() != null && responses.getChildCount() == 1);
        responses.getChildAt(0).findViewById(R.id.response_layout).performClick();
        TelecomHost.idle();
        // Choosing a response rejects with true and that response's text, then the sheet is
        // dismissed.
        assertEquals("rejectCall[1, true, Can't talk now]", lastRequest());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void incomingCall_unlocked_floatingWidgetAnswersDeclinesOpensScreen_goneWhenScreenOpens() throws Exception {
        // With overlays allowed, the ringing call starts the floating widget service, whose intent
        // is taken and run by hand here.
        ShadowSettings.setCanDrawOverlays(true);
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<IncomingCallFloatingWidgetService> widget =
                Robolectric.buildService(IncomingCallFloatingWidgetService.class, start).create().startCommand(0, 1);
        // The widget's children as this test uses them: 0 shows the number and opens the screen, 1
        // declines, 2 answers.
        ViewGroup row = (ViewGroup) widget.get().getWidget();
        assertEquals("5550100", ((TextView) row.getChildAt(0)).getText().toString());

        row.getChildAt(2).performClick();
        assertEquals("answerCall[1, 0]", lastRequest());
        row.getChildAt(1).performClick();
        assertEquals("rejectCall[1, false, null]", lastRequest());
        // Cleared so the next check sees only the activity started by tapping the number.
        shadowOf(app).clearNextStartedActivities();
        row.getChildAt(0).performClick();
        assertEquals(InCallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        open();
        // Opening the full screen makes the widget service stop itself.
        assertTrue(shadowOf(widget.get()).isStoppedBySelf());
    }

    @Test
    public void ongoingCall_showsCallAndTimer_controlsReachTelecom() throws Exception {
        // The longer form adds capabilities, properties, a parent call id and child call ids.
        telecom.call("1", Call.STATE_ACTIVE, "5550100", DisconnectCause.UNKNOWN, HOLD | Call.Details.CAPABILITY_MUTE, 0, null, Collections.emptyList());
        // Audio starts on the earpiece and unmuted, so the mute tap sends true and the speaker tap
        // sends route 8, ROUTE_SPEAKER.
        telecom.audio(false, CallAudioState.ROUTE_EARPIECE);
        open();
        assertTrue(InCallActivity.currentFragment instanceof DisconnectIds);
        assertEquals("Ongoing call", text(R.id.status));
        assertEquals("5550100", text(R.id.caller_name));
        // Two control pages: the first has mute, speaker, hold, keypad and add call; the second
        // has swap, merge and manage.
        assertEquals(2, ((ViewPager2) screen.findViewById(R.id.call_control_viewpager2)).getAdapter().getItemCount());
        // Waits until the timer reads at least 01:05, that is 65 seconds.
        await(() -> seconds(text(R.id.connect_time)) >= 65);

        click(R.id.mute_icon);
        assertEquals("mute[true]", lastRequest());
        click(R.id.speaker_icon);
        assertEquals("setAudioRoute[8, null]", lastRequest());
        click(R.id.hold_icon);
        assertEquals("holdCall[1]", lastRequest());

        click(R.id.keypad_button);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dtmf_keypad_layout).getVisibility());
        click(R.id.key_5);
        click(R.id.key_hashtag);
        // contains is used because the hashtag key sends a later request; the edit text shows both
        // keys pressed.
        assertTrue(telecom.requests.contains("playDtmfTone[1, 5]"));
        assertEquals("5#", text(R.id.keypad_numbers_edit_text));

        click(R.id.add_call_icon);
        // Adding a call opens the app's main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(R.id.call_decline_button);
        assertEquals("disconnectCall[1]", lastRequest());
    }

    @Test
    public void heldCall_shownOnHold_swapAndMerge() throws Exception {
        // Call 1 is held and can be merged; call 2 is active, so the screen shows 2 and lists 1 as
        // on hold.
        telecom.call("1", Call.STATE_HOLDING, "5550100", DisconnectCause.UNKNOWN, HOLD | Call.Details.CAPABILITY_MERGE_CONFERENCE, 0, null, Collections.emptyList());
        telecom.call("2", Call.STATE_ACTIVE, "5550101", DisconnectCause.UNKNOWN, HOLD, 0, null, Collections.emptyList());
        open();
        assertEquals("5550101", text(R.id.caller_name));
        assertEquals("5550100 on hold", text(R.id.hold_status));

        ((ViewPager2) screen.findViewById(R.id.call_control_viewpager2)).setCurrentItem(1, false);
        // Idled so the second control page is laid out before its icons are clicked.
        TelecomHost.idle();
        click(R.id.swap_icon);
        // Swapping unholds the held call, and the presenter's primary contact becomes call 1.
        assertEquals("unholdCall[1]", lastRequest());
        assertEquals("5550100", PresenterHolder.presenter.primaryContact.number);
        click(R.id.merge_icon);
        // Merge is sent for call 1, the call that carries the merge capability.
        assertEquals("mergeConference[1]", lastRequest());
    }

    @Test
    public void conference_showsParticipants_manageListsThemAndDisconnectsOne() throws Exception {
        // c1 and c2 name "conf" as their parent, and "conf" lists them as children with the
        // conference property.
        telecom.call("c1", Call.STATE_ACTIVE, "5550101", DisconnectCause.UNKNOWN, 0, 0, "conf", Collections.emptyList());
        telecom.call("c2", Call.STATE_ACTIVE, "5550102", DisconnectCause.UNKNOWN, 0, 0, "conf", Collections.emptyList());
        telecom.call("conf", Call.STATE_ACTIVE, "", DisconnectCause.UNKNOWN, Call.Details.CAPABILITY_MANAGE_CONFERENCE,
                Call.Details.PROPERTY_CONFERENCE, null, List.of("c1", "c2"));
        open();
        // A conference shows its participant count where a single call shows its number.
        assertEquals("2 participants", text(R.id.caller_number));

        ((ViewPager2) screen.findViewById(R.id.call_control_viewpager2)).setCurrentItem(1, false);
        TelecomHost.idle();
        click(R.id.manage_icon);
        // The manage sheet is the first child fragment of the conference page; without that page
        // sheet stays null and the next line throws.
        ConferenceCallsFragment sheet = null;
        for (Fragment page : InCallActivity.currentFragment.getChildFragmentManager().getFragments()) {
            if (page instanceof ConferenceIds) sheet = (ConferenceCallsFragment) page.getChildFragmentManager().getFragments().get(0);
        }
        RecyclerView calls = sheet.binding.callsRecyclerView;
        // Waits until both participant rows are bound, the second shows c2's number, and its timer
        // has reached 65 seconds.
        await(() -> calls.getChildCount() == 2
                && ((TextView) calls.getChildAt(1).findViewById(R.id.name)).getText().toString().equals("5550102")
                && seconds(((TextView) calls.getChildAt(1).findViewById(R.id.connect_time)).getText().toString()) >= 65);
        // A row bound again keeps one running timer, not one more per bind.
        CallInfoAdapter.CallViewHolder row = (CallInfoAdapter.CallViewHolder) calls.getChildViewHolder(calls.getChildAt(1));
        ((CallInfoAdapter) calls.getAdapter()).bindViewHolder(row, 1);
        // Rebinding row 1 must leave one disposable in the row, so the timer from the first bind
        // is not kept running alongside a new one.
        assertEquals(1, row.compositeDisposable.size());
        calls.getChildAt(0).findViewById(R.id.decline_chip).performClick();
        // The decline chip on a participant row disconnects only that participant.
        assertEquals("disconnectCall[c1]", lastRequest());
    }

    @Test
    public void callEnds_finishedScreenWithCause_callBackAndMessage_closesAfterDelay() throws Exception {
        // commit() writes the one-second close delay before the screen reads it.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putLong("call_delay_duration", 1L).commit();
        telecom.call("1", Call.STATE_ACTIVE, "5550100", DisconnectCause.UNKNOWN);
        open();
        // Updating the same call id to disconnected with BUSY swaps in the finished screen.
        telecom.call("1", Call.STATE_DISCONNECTED, "5550100", DisconnectCause.BUSY);
        assertTrue(InCallActivity.currentFragment instanceof FinishedCallFragment);
        assertEquals("Busy", text(R.id.status));
        assertEquals("5550100", text(R.id.caller_name));
        // The finished screen keeps the elapsed call time.
        assertTrue(seconds(text(R.id.connect_time)) >= 65);

        click(R.id.call_button);
        assertEquals("tel:5550100", shadowOf(app).getNextStartedActivity().getDataString());
        click(R.id.message_button);
        assertEquals("sms:5550100", shadowOf(app).getNextStartedActivity().getDataString());
        // The screen stays open right after the taps and closes only once the delay has passed.
        assertFalse(screen.isFinishing());
        await(screen::isFinishing); // after call_delay_duration (1 s)
    }

    @Test
    public void missedCall_closesScreenAtOnce() throws Exception {
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceLocked(true);
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        open();
        telecom.call("1", Call.STATE_DISCONNECTED, "5550100", DisconnectCause.MISSED);
        // A missed call closes the screen during the update itself, with no finished screen or
        // delay.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fragmentFollowsState_ringingIncoming_dialingAndAnsweredOngoing() throws Exception {
        telecom.call("1", Call.STATE_DIALING, "5550100", DisconnectCause.UNKNOWN);
        open();
        // A dialing call uses the same ongoing-call fragment, only with a dialing status.
        assertTrue(InCallActivity.currentFragment instanceof DisconnectIds);
        assertEquals("Dialing…", text(R.id.status));
        telecom.call("1", Call.STATE_ACTIVE, "5550100", DisconnectCause.UNKNOWN);
        // Going active changes the status in place on the same fragment.
        assertEquals("Ongoing call", text(R.id.status));

        telecom.call("2", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        // A second call ringing while one is active brings the answer fragment back.
        assertTrue(InCallActivity.currentFragment instanceof CallActionIds);
        // The isCallAnswer extra opens the ongoing-call fragment even though call 2 is still
        // ringing.
        open(InCallActivity.IntentFactory.createIntent(app).putExtra("isCallAnswer", true));
        assertTrue(InCallActivity.currentFragment instanceof DisconnectIds);
    }

    @Test
    public void finishedScreen_causeTexts() throws Exception {
        // The screen opens with no calls before any cause is shown.
        open();
        // Each cause is checked against the text at the same index in texts.
        int[] causes = {DisconnectCause.ERROR, DisconnectCause.CANCELED, DisconnectCause.REJECTED,
                DisconnectCause.BUSY, DisconnectCause.RESTRICTED, DisconnectCause.REMOTE};
        String[] texts = {"Network error", "Call canceled", "Call rejected", "Busy", "Call restricted", "Call ended"};
        for (int i = 0; i < causes.length; i++) {
            // Each cause gets a fresh call id, made active and then disconnected, so no cause is
            // shown on an already ended call.
            telecom.call("c" + i, Call.STATE_ACTIVE, "5550100", DisconnectCause.UNKNOWN);
            telecom.call("c" + i, Call.STATE_DISCONNECTED, "5550100", causes[i]);
            assertEquals(texts[i], text(R.id.status));
        }
    }
}
