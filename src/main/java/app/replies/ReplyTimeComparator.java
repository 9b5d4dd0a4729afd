/*
 * Comparator that orders replies by the next moment their hour and minute occur. Each time is
 * placed on today's date with seconds set to zero, and a time already past moves one day ahead.
 * For example, at 10:00 a 09:00 reply becomes tomorrow at 09:00, so it sorts after an 11:00 reply
 * that is still today.
 */
package app.replies;

import java.util.Calendar;
import java.util.Comparator;

import com.veldavo.room.ReplyEntity;

import kotlin.comparisons.ComparisonsKt;

public final class ReplyTimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        long l2;
        long l3;
        Long l4;
        ReplyEntity alarm = (ReplyEntity) t;
        int i = alarm.hour;
        int i2 = alarm.minute;
        Calendar startCal = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. This set call leaves
        // milliseconds as getInstance produced them.
        startCal.set(startCal.get(1), startCal.get(2), startCal.get(5), i, i2, 0);
        long timeInMillis = startCal.getTimeInMillis();
        // a time already past today counts as tomorrow
        if (timeInMillis < System.currentTimeMillis()) {
            // 86400000 ms is 24 hours.
            l2 = 86400000;
            l4 = Long.valueOf(timeInMillis + l2);
        } else {
            l4 = Long.valueOf(timeInMillis);
        }
        ReplyEntity t22 = (ReplyEntity) t2;
        long t2Int = t22.hour;
        int t2Long = t22.minute;
        Calendar startCal3 = Calendar.getInstance();
        startCal3.set(startCal3.get(1), startCal3.get(2), startCal3.get(5), (int) t2Int, t2Long, 0);
        long timeInMillis2 = startCal3.getTimeInMillis();
        if (timeInMillis2 < System.currentTimeMillis()) {
            l3 = Long.valueOf(timeInMillis2 + 86400000);
        } else {
            l3 = Long.valueOf(timeInMillis2);
        }
        // compareValues returns a negative number when the first reply's next occurrence is
        // earlier, which puts sooner replies first.
        return ComparisonsKt.compareValues(l4, l3);
    }
}
