/*
 * Drives the in-call service through TelecomHost's call reports and checks what it starts (the
 * call screen or the floating widget service), the foreground notification it posts and the
 * Telecom requests its notification buttons send. Buttons are pressed by taking the broadcast
 * intent out of each action's PendingIntent and handing it straight to CallActionReceiver, so
 * requests land in telecom.requests in order. Call details also reach the shared
 * PresenterHolder.presenter, read here for the primary contact and for the call that last ended.
 */
package com.veldavo.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;

import androidx.test.core.app.ApplicationProvider;

import com.veldavo.call.receivers.CallActionReceiver;
import com.veldavo.call.ui.InCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import holders.PresenterHolder;

/** The in-call service as Telecom drives it: screens it opens, notifications and their actions. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ShadowApplication shadowApp;
    private TelecomHost telecom;

    @Before
    public void setUp() throws Exception {
        shadowApp = shadowOf(app);
        telecom = new TelecomHost();
    }

    private Notification notification() {
        // Only the notification last passed to startForeground is seen, so call this again after
        // each state change.
        return shadowOf(telecom.service).getLastForegroundNotification();
    }

    /** Presses a notification action the way the system does: its broadcast reaches CallActionReceiver. */
    private void press(Notification n, int index) {
        // getSavedIntent returns the intent the PendingIntent wraps without sending it.
        Intent intent = shadowOf(n.actions[index].actionIntent).getSavedIntent();
        new CallActionReceiver().onReceive(app, intent);
    }

    private String nextActivity() {
        Intent i = shadowApp.getNextStartedActivity();
        // Each call takes one entry from the queue of started activities; null once it is empty.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void incomingCall_locked_opensCallScreen_andNotificationAnswersOrDeclines() throws Exception {
        // On a locked device a ringing call opens InCallActivity, where the unlocked case in the
        // next test starts the widget service instead.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceLocked(true);
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);

        assertEquals(InCallActivity.class.getName(), nextActivity());
        Notification n = notification();
        assertEquals(101, shadowOf(telecom.service).getLastForegroundNotificationId());
        assertEquals("incoming", n.getChannelId());
        assertEquals("Decline", n.actions[0].title.toString());
        assertEquals("Answer", n.actions[1].title.toString());

        press(n, 1);
        assertEquals(List.of("answerCall[1, 0]"), telecom.requests);
        Intent screen = shadowApp.getNextStartedActivity();
        // Answer also opens the call screen flagged with isCallAnswer.
        assertTrue(screen.getBooleanExtra("isCallAnswer", false));
        press(n, 0);
        // Decline on the same notification still sends its request afterwards.
        assertEquals("rejectCall[1, false, null]", telecom.requests.get(1));
    }

    @Test
    public void ringing_screenDependsOnLockAndOpenScreen() throws Exception {
        // unlocked with the screen on: the floating widget instead of the full screen
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        assertNull(nextActivity());
        assertEquals("com.veldavo.call.services.IncomingCallFloatingWidgetService",
                shadowApp.getNextStartedService().getComponent().getClassName());
        // the call screen already open (answering): neither
        PresenterHolder.presenter.setAnswering(true);
        // Locking alone would open the call screen, as the first test shows; the answering flag
        // keeps both the screen and the widget from starting.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceLocked(true);
        telecom.call("2", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        assertNull(nextActivity());
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void ongoingCall_notificationSpeakerMuteHangUp() throws Exception {
        telecom.call("1", Call.STATE_ACTIVE, "5550100", DisconnectCause.UNKNOWN);
        // Unmuted on the earpiece, so the actions read Speaker and Mute.
        telecom.audio(false, CallAudioState.ROUTE_EARPIECE);
        Notification n = notification();
        assertEquals("ongoing", n.getChannelId());
        assertEquals("Speaker", n.actions[0].title.toString());
        assertEquals("Mute", n.actions[1].title.toString());

        press(n, 0);
        press(n, 1);
        // The labels are read again after TelecomHost reports the muted speaker state that the
        // presses asked for.
        telecom.audio(true, CallAudioState.ROUTE_SPEAKER);
        n = notification();
        assertEquals("Speaker off", n.actions[0].title.toString());
        assertEquals("Unmute", n.actions[1].title.toString());
        press(n, 0);
        press(n, 1);
        press(n, 2);
        // Route 8 is CallAudioState.ROUTE_SPEAKER and 1 is ROUTE_EARPIECE, so the speaker goes on
        // then off; action 2 hangs up.
        assertEquals(List.of("setAudioRoute[8, null]", "mute[true]", "setAudioRoute[1, null]", "mute[false]",
                "disconnectCall[1]"), telecom.requests);
    }

    @Test
    public void outgoingCall_dialingOpensCallScreen() throws Exception {
        telecom.call("1", Call.STATE_DIALING, "5550100", DisconnectCause.UNKNOWN);
        // Unlike a ringing call, a dialing one opens the call screen with the device unlocked.
        assertEquals(InCallActivity.class.getName(), nextActivity());
        assertEquals("Dialing…", notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void withheldCaller_ringsAndEnds_withAnEmptyNumber() throws Exception {
        telecom.call("1", Call.STATE_RINGING, null, DisconnectCause.UNKNOWN);
        assertEquals("com.veldavo.call.services.IncomingCallFloatingWidgetService",
                shadowApp.getNextStartedService().getComponent().getClassName());
        // A null number is kept as an empty string, both while ringing and in the ended call after
        // MISSED.
        assertEquals("", PresenterHolder.presenter.primaryContact.number);
        telecom.call("1", Call.STATE_DISCONNECTED, null, DisconnectCause.MISSED);
        assertEquals("", PresenterHolder.presenter.secondaryContact.number);
    }

    @Test
    public void callEnds_notificationRemoved_endedCallKept_missedTold() throws Exception {
        List<Boolean> ended = new ArrayList<>();
        // Collects each value the presenter passes to its speakerListeners.
        PresenterHolder.presenter.speakerListeners.add(ended::add);
        telecom.call("1", Call.STATE_ACTIVE, "5550100", DisconnectCause.UNKNOWN);
        telecom.call("1", Call.STATE_DISCONNECTED, "5550100", DisconnectCause.REMOTE);

        // Ending the only call leaves foreground mode and removes its notification.
        assertTrue(shadowOf(telecom.service).isForegroundStopped());
        assertTrue(shadowOf(telecom.service).getNotificationShouldRemoved());
        // secondaryContact keeps the ended call's cause and number.
        assertEquals(DisconnectCause.REMOTE, PresenterHolder.presenter.secondaryContact.disconnectCause);
        assertEquals("5550100", PresenterHolder.presenter.secondaryContact.number);

        telecom.call("2", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        telecom.call("2", Call.STATE_DISCONNECTED, "5550101", DisconnectCause.MISSED);
        // One value per ended call: false for the remotely ended call, true for the missed one.
        assertEquals(List.of(false, true), ended);
    }
}
