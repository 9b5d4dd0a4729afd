/*
 * Robolectric tests of the call log queries, run against the provider that SeededProvider.install
 * sets up before each test. Each test inserts rows through the content resolver, with type and
 * date stored as strings, then reads the view models' lists, waiting on LiveData where the result
 * arrives asynchronously. The tests pin down three rules. Neighbouring calls to the same number
 * group together, and a heading string comes before each new day. Each page keeps only its own
 * call type and reloads on a change notification. Frequently contacted keeps numbers called at
 * least twice within ten days.
 */
package app.calllog;

import com.veldavo.TestHost;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.CallLog;

import androidx.test.core.app.ApplicationProvider;

import dialer.model.CallLogInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CallLogRulesTest {
    private static final long DAY = 86400000L;
    private ContentResolver resolver;
    /**
     * Fixed once per test instance, so every inserted date is relative to the same instant.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void seed() {
        SeededProvider.install();
        resolver = ApplicationProvider.getApplicationContext().getContentResolver();
    }

    private void call(String number, int type, long date) {
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("type", String.valueOf(type));
        values.put("date", String.valueOf(date));
        resolver.insert(CallLog.Calls.CONTENT_URI, values);
    }

    @Test
    public void neighbouringCallsGroupAndEachNewDayGetsAHeading() {
        // Rows go in out of order. The result comes back newest first: today's three 0100 calls,
        // then yesterday's 0101 call, then the 0100 call from three days ago.
        call("555 0100", 1, now - 3 * DAY);
        call("5550101", 1, now - DAY);
        call("5550100", 3, now - 3000);
        call("5550100", 2, now - 2000);
        // Received and outgoing calls to 0100, written in different formats, merge into one row
        // with id "5 4" and two calls. The missed call just before them stays a separate row.
        call("555-0100", 1, now - 1000);
        List<?> list = new CallLogsViewModel(resolver).queryCallLogs(0, false);

        // [today, 0100 received+outgoing, 0100 missed, yesterday, 0101, three days ago, 0100]
        assertEquals(7, list.size());
        // A heading is the date string of the newest call of its day.
        assertEquals(String.valueOf(now - 1000), list.get(0));
        CallLogInfoModel both = (CallLogInfoModel) list.get(1);
        assertEquals("5550100", both.number);
        assertEquals(2, both.times);
        assertEquals("5 4", both.id);
        assertEquals("3", ((CallLogInfoModel) list.get(2)).type);
        assertEquals(String.valueOf(now - DAY), list.get(3));
        assertEquals(String.valueOf(now - 3 * DAY), list.get(5));
        // The three-day-old 0100 call is not merged with today's calls to the same number, because
        // headings separate them.
        assertEquals(1, ((CallLogInfoModel) list.get(6)).times);
    }

    @Test
    public void pagesHoldOnlyTheirCallTypeAndReloadWhenTheCallLogChanges() throws Exception {
        call("5550100", 3, now - 2000);
        call("5550101", 1, now - 1000);
        CallLogsViewModel viewModel = new CallLogsViewModel(resolver);
        // The predicate accepts the first value emitted.
        List<?> missed = TestHost.await((androidx.lifecycle.LiveData<List<Object>>) viewModel.missedCalls, l -> true);
        assertEquals("5550100", ((CallLogInfoModel) missed.get(1)).number);
        // Two items, a heading and the one missed call; the received call is not on this page.
        assertEquals(2, missed.size());

        call("5550102", 3, now);
        // Notifying the call log URI makes the view model query again. The wait lasts until the
        // list has grown to three items, with the new missed call first after the heading.
        resolver.notifyChange(CallLog.Calls.CONTENT_URI, null);
        missed = TestHost.await((androidx.lifecycle.LiveData<List<Object>>) viewModel.missedCalls, l -> l.size() == 3);
        assertEquals("5550102", ((CallLogInfoModel) missed.get(1)).number);
    }

    @Test
    public void frequentlyContactedKeepsNumbersCalledTwiceInTenDaysNewestFirst() throws Exception {
        // Trace: 0100 has two calls four and five days ago and is kept. 0101 has two calls, but
        // both are older than ten days, so it is dropped. 0102 has a single call and is dropped.
        // 0103 has two calls within two days and comes first, because its newest call is the
        // newest of all.
        call("5550100", 1, now - 5 * DAY);
        call("5550100", 2, now - 4 * DAY);
        call("5550101", 1, now - 20 * DAY);
        call("5550101", 1, now - 12 * DAY);
        call("5550102", 2, now - 3000);
        call("5550103", 1, now - 2 * DAY);
        call("5550103", 1, now - 1000);
        FrequentlyContactedViewModel viewModel = new FrequentlyContactedViewModel(resolver);
        List<CallLogInfoModel> calls = TestHost.await((androidx.lifecycle.LiveData<List<CallLogInfoModel>>) viewModel.calls, l -> true);

        assertEquals(2, calls.size());
        assertEquals("5550103", calls.get(0).number);
        // The kept row carries the date of its newest call.
        assertEquals(String.valueOf(now - 1000), calls.get(0).date);
        assertEquals(2, calls.get(0).times);
        assertEquals("5550100", calls.get(1).number);
        // the newest call's details: the outgoing one of four days ago
        assertEquals("2", calls.get(1).type);
        assertTrue(calls.stream().noneMatch(c -> c.number.equals("5550102")));
    }
}
