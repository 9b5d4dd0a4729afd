/*
 * Checks the missed-call path end to end under Robolectric. The receiver reads a preference to
 * decide whether to post anything. When it does post, it posts the call's notification plus a
 * group summary. That notification's Call back action, handed to CallActionReceiver, starts a call
 * and clears the summary. The steps depend on their order, because notifications posted earlier
 * stay in the shadow NotificationManager for the rest of the test.
 */
package com.veldavo.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;

import androidx.test.core.app.ApplicationProvider;

import com.veldavo.call.receivers.CallActionReceiver;
import com.veldavo.call.receivers.MissedCallNotificationReceiver;
import com.veldavo.ui.MainEmptyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MissedCallNotificationReceiverTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * This is the broadcast Telecom sends for a missed call; its number extra becomes the
     * notification's title, as asserted below.
     */
    private final Intent missed = new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
            .putExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER, "5550100");

    /**
     * Reads everything currently posted through the shadow manager, the group summary included, so
     * counts cover both notifications.
     */
    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void missedCall_notifiedOnlyWhenSettingOn_callBackDialsAndTapOpensRecents() {
        // commit() finishes the write before returning, so the receiver called next reads the new
        // value.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("show_missed_call", false).commit();
        new MissedCallNotificationReceiver().onReceive(app, missed);
        // With the setting off, the receiver posts nothing at all, not even the summary.
        assertTrue(posted().isEmpty());

        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("show_missed_call", true).commit();
        new MissedCallNotificationReceiver().onReceive(app, missed);
        assertEquals(2, posted().size()); // the call and the group summary
        // Only the summary carries FLAG_GROUP_SUMMARY, so filtering on it leaves the per-call
        // notification.
        Notification n = posted().stream().filter(p -> (p.flags & Notification.FLAG_GROUP_SUMMARY) == 0).findFirst().get();
        assertEquals("5550100", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Missed call", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Message", n.actions[1].title.toString());
        // The intent saved behind the content PendingIntent is read through its shadow rather than
        // by sending it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainEmptyActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("show_recents", false));

        assertEquals("Call back", n.actions[0].title.toString());
        // Delivers the Call back PendingIntent's saved intent straight to the receiver, as the
        // system would when the action is tapped.
        new CallActionReceiver().onReceive(app, shadowOf(n.actions[0].actionIntent).getSavedIntent());
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        assertEquals(1, posted().size()); // the summary (104) is cancelled
    }
}
