/*
 * Runs ReplyService against ringing calls reported through TelecomHost and checks which calls get
 * rejected, which numbers receive the reply text and when, and how the ringer is set. A test
 * starts the service either from a ReplyEntity built in startReply or from the intent
 * ReplyActivity starts after a contact is picked, and start waits for the service's new alarm
 * before any call arrives. Sent texts are read from the shadow SmsManager, whose last message is
 * cleared before a check that expects none.
 */
package com.veldavo.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;
import static com.veldavo.ui.fragments.ContactsFragmentTest.phone;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telephony.SmsManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.calllog.SeededProvider;
import app.helper.ReplyServiceHolder;
import app.service.ReplyService;

import com.veldavo.R;
import com.veldavo.room.VeldavoDatabase;
import com.veldavo.ui.ReplyActivity;
import com.veldavo.ui.SelectContactActivity;

import com.veldavo.room.ReplyEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;

/** A running auto-reply (ReplyService) acting on incoming calls as its fields say. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);
    }

    /** Drops the running reply and the database. */
    @After
    public void stopReplies() {
        // Both are static, so without this a service or open database from one test would carry
        // into the next.
        ReplyServiceHolder.runningService = null;
        VeldavoDatabase.getInstance(app).close();
        VeldavoDatabase.INSTANCE = null;
    }

    /** Starts the reply service as DialerUtils.startReplyService does. */
    private void startReply(int replyTo, int ringLoudly, String pickedNumbers) {
        // Only replyTo, ringLoudly and pickedNumbers vary between tests; every other argument is
        // the same, so differences in behaviour come from those three.
        ReplyEntity reply = new ReplyEntity(1L, 23, 59, "Driving, call later", replyTo, 3, false, ringLoudly, 4,
                true, true, pickedNumbers, true);
        start(Robolectric.buildService(ReplyService.class, new Intent().putExtra("replyEntity", reply)));
    }

    /** Starts the built reply service and waits until it has stored itself and set its alarm, which replaces any earlier one. */
    private void start(ServiceController<ReplyService> reply) {
        // Read before starting so the wait can tell this start's alarm from one left by an earlier
        // startReply in the same test.
        int before = ReplyService.Companion.getAlarmRequestCode();
        reply.create().startCommand(0, 1);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // All three must hold: the code changed, exactly one alarm is scheduled, and that alarm's
        // PendingIntent carries the new code.
        await(() -> ReplyService.Companion.getAlarmRequestCode() != before && shadowOf(alarms).getScheduledAlarms().size() == 1
                && shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getRequestCode() == ReplyService.Companion.getAlarmRequestCode());
    }

    private ShadowSmsManager.TextSmsParams sms() {
        return shadowOf(app.getSystemService(SmsManager.class)).getLastSentTextMessageParams();
    }

    @Test
    public void incomingCall_rejectedAndTextedAfterDelay_onlyOncePerNumber() throws Exception {
        startReply(0, 0, "");
        TelecomHost telecom = new TelecomHost();
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        // The reject is recorded as soon as the call rings, before any looper time passes; false
        // and null mean no message goes with it.
        assertEquals(List.of("rejectCall[1, false, null]"), telecom.requests);
        // 3 s give no text and one more second sends it, so the text goes out after more than 3
        // and at most 4 seconds.
        ShadowLooper.idleMainLooper(3, SECONDS);
        assertNull(sms());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals("5550100", sms().getDestinationAddress());
        assertEquals("Driving, call later", sms().getText());

        // Cleared so the null below shows that no second text went out, instead of reading the
        // first one again.
        shadowOf(app.getSystemService(SmsManager.class)).clearLastSentTextMessageParams();
        telecom.call("2", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals("rejectCall[2, false, null]", telecom.requests.get(1));
        assertNull(sms());
    }

    @Test
    public void reply_skipsUnsavedCallerForSavedOnly_andRingsLoudlyOnRepeatedCalls() throws Exception {
        // With replyTo 1 and no contacts stored, the call is neither rejected nor texted, even
        // after 5 s.
        startReply(1, 0, "");
        TelecomHost telecom = new TelecomHost();
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals(List.of(), telecom.requests);
        assertNull(sms());

        startReply(0, 2, "");
        telecom.call("2", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        telecom.call("3", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        // Only the first call from 5550101 is rejected; the repeated call is let through.
        assertEquals(List.of("rejectCall[2, false, null]"), telecom.requests);
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // The ring volume is 3 on the music stream's scale converted to the ring stream's with
        // integer division; with maxima of 7 for ring and 15 for music it would be 3 * 7 / 15 = 1.
        assertEquals(3 * audio.getStreamMaxVolume(AudioManager.STREAM_RING) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void replyToPickedContacts_textsOnlyThePickedNumber_andAllExceptTheOthers() throws Exception {
        SeededProvider.install();
        holdDialerRole(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        // Contacts are stored with a space while the calls below arrive without it, so the reply
        // has to match numbers regardless of that formatting.
        phone("1", "Bob", "555 0101");
        phone("2", "Ann", "555 0100");
        // Robolectric's MediaPlayer rejects data sources it has no info for, so the default
        // ringtone URI is registered before the editor is built.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo());
        ReplyActivity editor = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        editor.binding.durationLayout.performClick();
        // Clicking durationLayout started the picker for a result; the picker is built from that
        // very intent, so its result can be delivered back against it.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        SelectContactActivity picker = Robolectric.buildActivity(SelectContactActivity.class, pick).setup().get();
        // Two stored contacts give four rows, and position 1 is the row for 555 0100, as the
        // selected text checked below shows.
        await(() -> picker.binding.contactsRecyclerView.getChildCount() == 4);
        picker.binding.contactsRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contact_layout).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Ann", ((TextView) editor.findViewById(R.id.selected_contacts_body)).getText().toString());
        editor.binding.nameEditText.setText("Driving");
        editor.binding.saveButton.performClick();
        await(editor::isFinishing);
        // Saving finished the editor and started ReplyService; building from that started intent
        // makes the service use the reply the editor saved.
        start(Robolectric.buildService(ReplyService.class, shadowOf(app).getNextStartedService()));

        TelecomHost telecom = new TelecomHost();
        telecom.call("1", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertNull(sms());
        telecom.call("2", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals("5550100", sms().getDestinationAddress());
        assertEquals("Driving", sms().getText());

        // all except the picked number: the other number is texted, the picked one is not
        startReply(3, 0, "555 0100");
        telecom.call("3", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals("5550101", sms().getDestinationAddress());
        shadowOf(app.getSystemService(SmsManager.class)).clearLastSentTextMessageParams();
        telecom.call("4", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        // The picked number, stored as "555 0100", is left out even though the call arrives as
        // 5550100.
        assertNull(sms());
    }
}
