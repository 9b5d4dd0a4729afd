/*
 * Each test starts ReplyService the way the app does, through DialerUtils.startReplyService, then
 * builds the service from the intent that call queued. The tests check the alarm set in the shadow
 * AlarmManager. The end path is run by starting ReplyAlarmService with the alarm's own intent. The
 * database singleton and ReplyServiceHolder are shared statics, so they are reset after every
 * test.
 */
package app.service;

import static com.veldavo.TestHost.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.room.ReplyEntity;
import com.veldavo.room.VeldavoDatabase;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import app.dialer.DialerUtils;
import app.helper.ReplyServiceHolder;

/** ReplyService as Android runs it after DialerUtils.startReplyService, and its end-time alarm. */
@RunWith(RobolectricTestRunner.class)
public class ReplyServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * This singleton is shared with the service, so both see the same rows.
     */
    private final VeldavoDatabase db = VeldavoDatabase.getInstance(app);
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @After
    public void close() {
        // Clearing the holder and the singleton after each test keeps one test's service or
        // database from reaching the next.
        ReplyServiceHolder.runningService = null;
        db.close();
        VeldavoDatabase.INSTANCE = null;
    }

    /**
     * Every reply uses id 3. Its time is now plus the given minutes, with seconds dropped.
     */
    private static ReplyEntity replyInMinutes(int minutes) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        return new ReplyEntity(3L, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), "Driving", 0, 5, false, 0, 4, false, false, "", false);
    }

    /** Starts the service as Android does for DialerUtils.startReplyService and waits for its alarm. */
    private ServiceController<ReplyService> start(ReplyEntity reply) throws InterruptedException {
        DialerUtils.startReplyService(app, reply);
        // getNextStartedService takes the intent queued by startReplyService. startCommand gives
        // it start id 1.
        ServiceController<ReplyService> service = Robolectric.buildService(ReplyService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The alarm is set after the command returns, so it is waited for.
        await(() -> alarms.peekNextScheduledAlarm() != null);
        return service;
    }

    /** Asserts the alarm goes off the given minutes from now, less up to the minute that the reply's time leaves out. */
    private void assertAlarmIn(int minutes) {
        // The reply's time drops seconds. At 10:15:40, replyInMinutes(60) gives 11:15, so the
        // alarm is 59 min 20 s away, inside (59 min, 60 min). The extra 1000 ms covers the time
        // between scheduling and this reading.
        long left = alarms.peekNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
        assertTrue(left + " ms", left > (minutes - 1) * 60000L - 1000 && left < minutes * 60000L + 1000);
    }

    @Test
    public void aRunningReplyShowsItsNotificationAndItsAlarmEndsIt() throws Exception {
        ReplyEntity reply = replyInMinutes(60);
        ServiceController<ReplyService> service = start(reply);

        assertSame(service.get(), ReplyServiceHolder.runningService);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Auto reply is on", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Driving", notification.extras.getString(Notification.EXTRA_TEXT));
        assertAlarmIn(60);
        LiveData<List<ReplyEntity>> stored = db.replyDao().getAllReplies();
        // The Room LiveData only loads while observed, so an empty observer keeps getValue
        // current.
        stored.observeForever(list -> { });
        await(() -> List.of(reply).equals(stored.getValue()));

        // the alarm goes off: ReplyAlarmService ends the reply, and Android then destroys the service
        Intent alarm = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        Robolectric.buildService(ReplyAlarmService.class, alarm).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Robolectric does not destroy a service that stopped itself, so destroy is called here as
        // Android would.
        service.destroy();
        // The end can finish after destroy returns, so the test waits until no alarm is left and
        // the stored reply matches the expected copy.
        await(() -> alarms.getScheduledAlarms().isEmpty() && List.of(reply.copy(reply.id, reply.hour, reply.minute, reply.message, reply.replyTo,
                reply.volume, reply.vibrate, reply.ringLoudly, reply.sendAfter, reply.replyOnce, reply.rejectCalls, reply.pickedNumbers, false)).equals(stored.getValue()));
        // The service no longer appears as running once destroyed.
        assertFalse(ReplyServiceHolder.runningService != null);
    }

    @Test
    public void aReplyStartedAgainEndsOnlyAtItsNewTime() throws Exception {
        ServiceController<ReplyService> service = start(replyInMinutes(60));
        // The same reply id is started with a new time. Start id 2 delivers it to the already
        // running service.
        DialerUtils.startReplyService(app, replyInMinutes(120));
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        // Only an alarm more than 90 minutes out can come from the new 120-minute time, so this
        // waits past the old 60-minute one.
        await(() -> alarms.getScheduledAlarms().stream().anyMatch(alarm -> alarm.triggerAtTime - System.currentTimeMillis() > 90 * 60000L));
        // A single alarm means the old end time was replaced, not kept alongside the new one.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertAlarmIn(120);
    }

    @Test
    public void aReplyTimeAlreadyPassedTodayEndsTomorrow() throws Exception {
        // An hour ago has already passed today, so the end falls tomorrow: 24 h − 1 h = 23 h, i.e.
        // 1380 minutes.
        ReplyEntity reply = replyInMinutes(-60);
        start(reply);
        assertAlarmIn(23 * 60);
    }
}
