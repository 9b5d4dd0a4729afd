/*
 * Robolectric tests of the call log adapter: how a date heading's label is chosen, and how long
 * press and taps drive selection mode and its count. The heading helper inflates the heading
 * layout, runs the label coroutine body directly, then drains the main looper so the posted label
 * is set before it is read. The selection test passes a list made of a heading string and three
 * call rows through the adapter's differ and checks the counts reported to the callback.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import app.databinding.HeadingBindingBase;
import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CallLogAdapterRulesTest {
    private static String heading(long millis) {
        HeadingBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()),
                com.veldavo.R.layout.date_item_layout, null, false);
        // the label is posted to the view, so the view is shown first
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        // invokeSuspend is called directly on the test thread, with no continuation, so the label
        // work finishes before the looper is drained.
        new CallDateLabelCoroutine(String.valueOf(millis), binding, null).invokeSuspend(Unit.INSTANCE);
        // Runs the tasks posted to the main looper, including the text update.
        shadowOf(Looper.getMainLooper()).idle();
        return binding.headingText.getText().toString();
    }

    @Test
    public void headingsSayTodayYesterdayOrTheDate() {
        long now = System.currentTimeMillis();
        Calendar march = Calendar.getInstance();
        march.set(2024, Calendar.MARCH, 7, 12, 0);
        assertEquals("Today", heading(now));
        // 86400000 ms is exactly 24 hours earlier, which lands on the previous calendar day.
        assertEquals("Yesterday", heading(now - 86400000L));
        assertEquals("07 Mar 2024", heading(march.getTimeInMillis()));
    }

    @Test
    public void longPressStartsSelectionTapsToggleAndSelectAllCountsEveryRow() {
        // One-element arrays let the anonymous callback store results that the test can read
        // afterwards.
        int[] lastCount = {-1};
        boolean[] modeChanged = {false};
        CallLogAdapter adapter = new CallLogAdapter(4, new CallLogAdapter.CallLogCallback() {
            public void onContactClick(CallLogInfoModel callLog, ContactInfoModel contact) {
            }

            public void onSelectedCountChanged(int count) {
                lastCount[0] = count;
            }

            public void onSelectionModeChanged() {
                modeChanged[0] = true;
            }
        });
        CallLogInfoModel grouped = new CallLogInfoModel("5 4", "5550100", "1", "3", "", 2, 0, null, null, null);
        CallLogInfoModel single = new CallLogInfoModel("3", "5550101", "3", "2", "", 1, 0, null, null, null);
        // A row with a null id cannot be selected: tapping it later leaves the count at 2.
        CallLogInfoModel noId = new CallLogInfoModel(null, "5550102", "3", "1", "", 1, 0, null, null, null);
        // The first element is a heading, so the call rows sit at positions 1 to 3, the positions
        // passed to the click listeners below.
        adapter.differ.submitList(Arrays.asList("3", grouped, single, noId));
        // Lets any list update posted to the main looper land before the listeners run.
        shadowOf(Looper.getMainLooper()).idle();
        // Set by hand; selectAll reports this total, 3, even though only two rows have ids.
        adapter.totalCount = 3;

        // Trace: the long press enters selection with a count of 1, tapping the single row raises
        // it to 2, tapping the row without an id keeps it at 2, and tapping the grouped row again
        // deselects it, back to 1.
        new CallLogLongClickListener(adapter, grouped, null).onLongClick(null);
        assertTrue(adapter.selectionMode && modeChanged[0]);
        assertEquals(1, lastCount[0]);
        new CallLogClickListener(adapter, single, 2, null).onClick(null);
        assertEquals(2, lastCount[0]);
        new CallLogClickListener(adapter, noId, 3, null).onClick(null);
        assertEquals(2, adapter.selectedCount);
        new CallLogClickListener(adapter, grouped, 1, null).onClick(null);
        assertEquals(1, lastCount[0]);

        adapter.selectAll();
        assertEquals(3, lastCount[0]);
        // Only the two rows with ids become keys, and the assertion also fixes their order.
        assertEquals(Arrays.asList("3", "5 4"), Arrays.asList(adapter.selectedNumbers.keySet().toArray()));
        adapter.clearSelection();
        assertEquals(0, lastCount[0]);
        adapter.exitSelectionMode();
        assertFalse(adapter.selectionMode);
    }
}
