package com.veldavo.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telephony.SmsManager;

import androidx.test.core.app.ApplicationProvider;

import app.service.ReplyService;

import com.veldavo.room.ReplyEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;

/** A running auto-reply (ReplyService) acting on incoming calls as its fields say. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<ServiceController<ReplyService>> replies = new ArrayList<>();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);
    }

    @After
    public void stopReplies() {
        replies.forEach(ServiceController::destroy);
    }

    /** Starts the reply service as DialerUtils.startReplyService does. */
    private void startReply(int replyTo, int ringLoudly) {
        ReplyEntity reply = new ReplyEntity(1L, 23, 59, "Driving, call later", replyTo, 3, false, ringLoudly, 4,
                true, true, true);
        replies.add(Robolectric.buildService(ReplyService.class, new Intent().putExtra("replyEntity", reply)).create().startCommand(0, 1));
    }

    private ShadowSmsManager.TextSmsParams sms() {
        return shadowOf(app.getSystemService(SmsManager.class)).getLastSentTextMessageParams();
    }

    @Test
    public void incomingCall_rejectedAndTextedAfterDelay_onlyOncePerNumber() throws Exception {
        startReply(0, 0);
        TelecomHost telecom = new TelecomHost();
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        assertEquals(List.of("rejectCall[1, false, null]"), telecom.requests);
        ShadowLooper.idleMainLooper(3, SECONDS);
        assertNull(sms());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals("5550100", sms().getDestinationAddress());
        assertEquals("Driving, call later", sms().getText());

        shadowOf(app.getSystemService(SmsManager.class)).clearLastSentTextMessageParams();
        telecom.call("2", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals("rejectCall[2, false, null]", telecom.requests.get(1));
        assertNull(sms());
    }

    @Test
    public void reply_skipsUnsavedCallerForSavedOnly_andRingsLoudlyOnRepeatedCalls() throws Exception {
        startReply(1, 0);
        TelecomHost telecom = new TelecomHost();
        telecom.call("1", Call.STATE_RINGING, "5550100", DisconnectCause.UNKNOWN);
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals(List.of(), telecom.requests);
        assertNull(sms());

        startReply(0, 2);
        telecom.call("2", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        telecom.call("3", Call.STATE_RINGING, "5550101", DisconnectCause.UNKNOWN);
        assertEquals(List.of("rejectCall[2, false, null]"), telecom.requests);
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(3 * audio.getStreamMaxVolume(AudioManager.STREAM_RING) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                audio.getStreamVolume(AudioManager.STREAM_RING));
    }
}
