/*
 * Drives the replies tab of MainActivity under Robolectric with real Room storage. Two replies are
 * written to the database on a worker thread, the activity is opened on tab 4, and the test waits
 * for the list to show them ordered by their next time. One reply is then followed through its
 * switch: the start intent is captured, a ReplyService is built from it by hand, and the status
 * views and scheduled alarms are checked while it runs and after it stops. The database singleton
 * and ReplyServiceHolder are static, so close() resets both after each test.
 */
package com.veldavo.ui.fragments;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;
import static com.veldavo.TestHost.startOnTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;
import com.veldavo.room.ReplyEntity;
import com.veldavo.room.VeldavoDatabase;
import com.veldavo.ui.MainActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import app.adapters.ReplyAdapter;
import app.helper.ReplyServiceHolder;
import app.service.ReplyService;
import app.util.DateTimeUtils;

/** The replies tab as MainActivity shows it, with replies stored in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class RepliesFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Taken from getInstance so the test writes to the same database the activity reads. close()
     * closes it and nulls VeldavoDatabase.INSTANCE so the next test starts from a new instance.
     */
    private final VeldavoDatabase db = VeldavoDatabase.getInstance(app);

    @After
    public void close() {
        // Cleared because it is static; a test that ends while a reply runs would otherwise leave
        // it pointing at a service from a finished test.
        ReplyServiceHolder.runningService = null;
        db.close();
        VeldavoDatabase.INSTANCE = null;
    }

    /**
     * Builds a reply whose hour and minute are the given offset from now on the local clock. For
     * example, at 10:30 with 60 it gets hour 11, minute 30. Only hour and minute are kept, so at
     * 23:30 an offset of 60 gives hour 0. The other constructor arguments are the same fixed
     * values for every reply.
     */
    private static ReplyEntity replyInMinutes(long id, int minutes, String message) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        return new ReplyEntity(id, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), message, 0, 5, false, 0, 4, false, false, "", false);
    }

    /**
     * Joins the row's message, formatted end time and switch state with spaces. The row must
     * already be bound, since findViewHolderForAdapterPosition gives null for a position with no
     * attached view holder.
     */
    private static String text(RecyclerView list, int row) {
        ReplyAdapter.ReplyViewHolder holder = (ReplyAdapter.ReplyViewHolder) list.findViewHolderForAdapterPosition(row);
        return holder.binding.replyMessage.getText() + " " + holder.binding.endTime.getText() + " " + holder.binding.replySwitch.isChecked();
    }

    @Test
    public void repliesAreListedByNextTimeAndASwitchRunsOne() throws Exception {
        // The later reply is inserted first, so the listed order can only come from sorting by
        // time, not from insertion order.
        ReplyEntity later = replyInMinutes(1, 120, "Driving");
        ReplyEntity sooner = replyInMinutes(2, 60, "In a meeting");
        // Room refuses main-thread queries by default, so the inserts run on their own thread.
        // join waits until both are stored before the activity starts.
        Thread writer = new Thread(() -> {
            db.replyDao().insert(later);
            db.replyDao().insert(sooner);
        });
        writer.start();
        writer.join();
        holdDialerRole();
        // Tab index 4 is the replies tab, matching the row order in the default-tab settings test.
        MainActivity activity = startOnTab(4);
        RecyclerView list = activity.findViewById(R.id.replies_recycler_view);

        // Also waits for two attached children, because text() reads view holders and an item
        // count alone does not mean the rows are bound.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The sooner reply (60 minutes) is row 0 even though it was inserted second, and both
        // switches start off.
        assertEquals("In a meeting " + DateTimeUtils.formatTime(sooner.hour, sooner.minute) + " false", text(list, 0));
        assertEquals("Driving " + DateTimeUtils.formatTime(later.hour, later.minute) + " false", text(list, 1));
        assertEquals("No reply running", activity.<android.widget.TextView>findViewById(R.id.end_time_status).getText().toString());

        activity.findViewById(R.id.add_reply_button).performClick();
        assertEquals("com.veldavo.ui.ReplyActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the switch starts the reply service; Android then runs it
        ((ReplyAdapter.ReplyViewHolder) list.findViewHolderForAdapterPosition(1)).binding.replySwitch.performClick();
        // The switch press only queues a start intent. Its replyEntity extra must equal the row-1
        // reply, which shows the switch is tied to its own row.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(later, started.getSerializableExtra("replyEntity"));
        // create followed by startCommand with flags 0 and start id 1 runs the service the way the
        // system would. The controller is kept so the same instance can be checked and destroyed
        // later.
        ServiceController<ReplyService> service = Robolectric.buildService(ReplyService.class, started).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Polls until the running service has scheduled an alarm with the shadow AlarmManager.
        await(() -> alarms.peekNextScheduledAlarm() != null);

        // The running status reaches the activity asynchronously, so the test polls for it before
        // reading the end time, message and switch.
        await(() -> "Running".contentEquals(activity.<android.widget.TextView>findViewById(R.id.status).getText()) && list.getChildCount() == 2);
        assertEquals("Ends at " + DateTimeUtils.formatTime(later.hour, later.minute),
                activity.<android.widget.TextView>findViewById(R.id.end_time_status).getText().toString());
        assertEquals("Driving", activity.<android.widget.TextView>findViewById(R.id.reply_message).getText().toString());
        assertEquals("Driving " + DateTimeUtils.formatTime(later.hour, later.minute) + " true", text(list, 1));

        // switching it off stops the service
        ((ReplyAdapter.ReplyViewHolder) list.findViewHolderForAdapterPosition(1)).binding.replySwitch.performClick();
        // Switching off makes the service call stopSelf. Robolectric only records that call, so
        // destroy() is invoked by hand to run the service's teardown.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull(ReplyServiceHolder.runningService);
        await(() -> "No reply running".contentEquals(activity.<android.widget.TextView>findViewById(R.id.end_time_status).getText()));
        // the stopped service stores the reply and cancels its alarm in the background
        await(() -> alarms.getScheduledAlarms().isEmpty());
    }
}
