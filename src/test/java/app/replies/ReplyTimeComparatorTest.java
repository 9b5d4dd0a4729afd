/*
 * Builds replies from only the hour and minute of one hour before now, one hour after and two
 * hours after. Sorting with ReplyTimeComparator must put the times still ahead today first, in
 * order, and the time already passed last, whatever the list's starting order.
 */
package app.replies;

import com.veldavo.room.ReplyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReplyTimeComparatorTest {
    private static ReplyEntity replyAt(long id, long millis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        // Only the hour and minute of the instant are kept. Every other field is the same for all
        // replies, so only their times can decide the order.
        return new ReplyEntity(id, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), "busy", 0, 0, false, 0, 0, false, false, "", true);
    }

    @Test
    public void aTimeAlreadyPassedTodayComesAfterOnesStillAhead() {
        long now = System.currentTimeMillis();
        ReplyEntity passed = replyAt(1, now - 3600000L);
        ReplyEntity ahead = replyAt(2, now + 3600000L);
        ReplyEntity later = replyAt(3, now + 7200000L);
        List<ReplyEntity> replies = new ArrayList<>(Arrays.asList(passed, later, ahead));
        replies.sort(new ReplyTimeComparator<>());
        assertEquals(Arrays.asList(ahead, later, passed), replies);
    }
}
