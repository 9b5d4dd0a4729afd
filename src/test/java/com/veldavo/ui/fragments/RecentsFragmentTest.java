/*
 * Tests the recents tab inside MainActivity over a seeded call log and contacts provider. The tab
 * has six pages held in TabFragments statics: All, Missed, Received, Outgoing, Rejected and
 * Blocked. It covers grouping under date headings, reloads on provider changes, the call sheet,
 * selection mode, deletion, and the tab's buttons. A tall w400dp-h1600dp screen lets many rows be
 * laid out at once. Rows are compared as "|"-joined texts polled until they match a regex, and
 * pages are switched through the ViewPager before their bindings are read. The static call, phone
 * and rows helpers are shared with SearchRecentsActivityTest.
 */
package com.veldavo.ui.fragments;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;
import static com.veldavo.TestHost.startOnTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.ui.MainActivity;
import com.veldavo.ui.SearchRecentsActivity;
import com.veldavo.ui.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.adapters.CallLogAdapter;
import app.adapters.PlaceholderAdapter3;
import app.calllog.SeededProvider;
import app.calllog.sheet.CallLogBottomSheetFragment;
import app.databinding.CallLogsBindingBase2;
import app.ui.calllogs.ReplyDraftFragment;

/** The recents tab as MainActivity opens it, over a seeded call log and contacts provider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RecentsFragmentTest {
    /**
     * one day in milliseconds
     */
    private static final long DAY = 86400000L;
    private final Application app = ApplicationProvider.getApplicationContext();
    private final long now = System.currentTimeMillis();
    /**
     * set by openRecents; shown and the delete tests read it, so openRecents must run first
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        SeededProvider.install();
        holdDialerRole(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
    }

    /**
     * the type follows the platform call log: 1 incoming, 2 outgoing, 3 missed, 5 rejected, 6
     * blocked; duration is in seconds as a string, e.g. "65"
     */
    public static void call(String number, int type, long date, String duration) {
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("type", String.valueOf(type));
        values.put("date", String.valueOf(date));
        values.put("duration", duration);
        ApplicationProvider.getApplicationContext().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /**
     * unlike ContactsFragmentTest.phone this sets no sort_key, which these call rows don't need
     */
    public static void phone(String contactId, String name, String number) {
        ContentValues values = new ContentValues();
        values.put("contact_id", contactId);
        values.put("lookup", "key" + contactId);
        values.put("display_name", name);
        values.put("data1", number);
        values.put("data2", "2");
        ApplicationProvider.getApplicationContext().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /**
     * starts on tab 2 and waits for the tab, the All page and its adapter to be published in
     * TabFragments, because later steps read those statics directly
     */
    private RecentsFragment openRecents() throws Exception {
        activity = startOnTab(2);
        await(() -> TabFragments.recentsFragment != null && TabFragments.replyDraftFragment != null
                && TabFragments.replyDraftFragment.adapter != null);
        return TabFragments.recentsFragment;
    }

    /** The texts a page's list shows, row by row ("|" between rows), once they match. */
    public static String rows(RecyclerView list, String expected) throws Exception {
        // String.matches must match the whole text; polling stops after 1000 rounds of 10 ms,
        // about ten seconds
        for (int i = 0; i < 1000 && !texts(list).matches(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the text is returned even when it never matched, so callers assert on it and see what
        // was shown
        return texts(list);
    }

    /**
     * each child gives its date heading if it has one, else its contact_mobile text, e.g.
     * "Today|5550100 (2)|Yesterday|5550101"
     */
    private static String texts(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView heading = list.getChildAt(i).findViewById(com.veldavo.R.id.date);
            TextView name = list.getChildAt(i).findViewById(com.veldavo.R.id.contact_mobile);
            text.append(i == 0 ? "" : "|").append(heading != null ? heading.getText() : name.getText());
        }
        return text.toString();
    }

    private static CallLogsBindingBase2 page(RecentsFragment tab, int position) throws Exception {
        // the page is switched without animation, and idling lets the pager create that page's
        // view before requireView
        tab.binding.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // the array order follows the tab titles, so position 1 (Missed) is callLogsFragmentThree
        // and 5 (Blocked) is callLogsFragmentTwo
        Fragment[] pages = {TabFragments.replyDraftFragment, TabFragments.callLogsFragmentThree, TabFragments.callLogsFragmentFive,
                TabFragments.callLogsFragmentFour, TabFragments.callLogsFragmentOne, TabFragments.callLogsFragmentTwo};
        CallLogsBindingBase2 binding = (CallLogsBindingBase2) androidx.databinding.DataBindingUtil.getBinding(pages[position].requireView());
        // the binding is returned only once its list has an adapter
        await(() -> binding.callLogsRecyclerView.getAdapter() != null);
        return binding;
    }

    /**
     * counts rows in the provider directly, e.g. "type = 3" for missed calls; a null selection
     * counts them all
     */
    private static int count(String selection) {
        try (Cursor cursor = ApplicationProvider.getApplicationContext().getContentResolver()
                .query(CallLog.Calls.CONTENT_URI, null, selection, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void sixPagesListGroupedCallsUnderDateHeadingsAndReloadOnChanges() throws Exception {
        call("5550100", 1, now - 3000, "0");
        // two calls from 5550100 a second apart become one row, "5550100 (2)", under Today
        call("5550100", 2, now - 2000, "0");
        call("5550101", 3, now - DAY, "0");
        // a rejected call three days old falls under a dated heading, such as a day, a
        // three-letter month and a year, which the regex below allows
        call("5550102", 5, now - 3 * DAY, "0");
        RecentsFragment tab = openRecents();

        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tab.binding.tabLayout.getTabCount(); i++) titles.append(tab.binding.tabLayout.getTabAt(i).getText()).append(',');
        assertEquals("All,Missed,Received,Outgoing,Rejected,Blocked,", titles.toString());
        ReplyDraftFragment all = TabFragments.replyDraftFragment;
        // eight placeholder rows show before the calls load
        assertTrue(all.binding.placeholderCallLogsRecyclerView.getAdapter() instanceof PlaceholderAdapter3);
        assertEquals(8, all.binding.placeholderCallLogsRecyclerView.getAdapter().getItemCount());
        String older = new java.text.SimpleDateFormat("dd", java.util.Locale.ENGLISH).format(new java.util.Date(now - 3 * DAY));
        String expected = "Today\\|5550100 \\(2\\)\\|Yesterday\\|5550101\\|" + older + " \\w{3} \\d{4}\\|5550102";
        String list = rows(all.binding.callLogsRecyclerView, expected);
        // the list text is the assertion message, so a mismatch shows what was on screen
        assertTrue(list, list.matches(expected));
        assertEquals(View.GONE, all.binding.placeholderCallLogsRecyclerView.getVisibility());

        // Missed shows only the type 3 call
        assertEquals("Yesterday|5550101", rows(page(tab, 1).callLogsRecyclerView, "Yesterday\\|5550101"));
        CallLogsBindingBase2 blocked = page(tab, 5);
        // no blocked calls, so the Blocked page shows its empty animation
        assertEquals(View.VISIBLE, blocked.emptyAnimationLayout.getVisibility());
        list = rows(page(tab, 0).callLogsRecyclerView, expected); // All again, its view made anew
        assertTrue(list, list.matches(expected));

        // a new call, then a contact saved for a number, reload the pages
        call("5550103", 3, now, "0");
        // the change is announced by hand on the Calls URI, and the reload the checks wait for
        // follows it
        app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        assertTrue(rows(page(tab, 0).callLogsRecyclerView, "Today\\|5550103\\|.*").startsWith("Today|5550103|"));
        assertEquals("Today|5550103|Yesterday|5550101", rows(page(tab, 1).callLogsRecyclerView, "Today\\|5550103\\|Yesterday\\|5550101"));
        // a contact saved for 5550101, announced on the Phone URI, makes the Missed page show
        // "Ann" in place of the number
        phone("7", "Ann", "5550101");
        app.getContentResolver().notifyChange(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null);
        assertEquals("Today|5550103|Yesterday|Ann", rows(page(tab, 1).callLogsRecyclerView, "Today\\|5550103\\|Yesterday\\|Ann"));
    }

    /** The row of a page's list that shows this text. */
    private static View row(RecyclerView list, String text) throws Exception {
        // waits until the text appears anywhere, then returns the row whose contact_mobile equals
        // it exactly; heading rows have no contact_mobile and are skipped
        rows(list, ".*" + java.util.regex.Pattern.quote(text) + ".*");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.veldavo.R.id.contact_mobile);
            // the clickable call_log_layout is returned, not the row view itself
            if (name != null && name.getText().toString().equals(text)) return list.getChildAt(i).findViewById(com.veldavo.R.id.call_log_layout);
        }
        throw new AssertionError("no row " + text);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // idling first commits any pending fragment transaction, then the first activity-level
        // fragment of the type is returned
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void tappingACallOpensItsSheetWhoseButtonsCallTextAddShowAndOfferWhatsapp() throws Exception {
        // one outgoing call lasting 65 seconds
        call("5550100", 2, now - 2000, "65");
        RecentsFragment tab = openRecents();
        row(TabFragments.replyDraftFragment.binding.callLogsRecyclerView, "5550100").performClick();
        CallLogBottomSheetFragment sheet = shown(CallLogBottomSheetFragment.class);
        // the number line only later gains " · " and more, so the checks wait for it
        await(() -> sheet.binding.contactNumberText.getText().toString().contains(" · "));

        assertEquals("5550100", sheet.binding.contactNameText.getText().toString());
        assertEquals("Outgoing call", sheet.binding.callTypeText.getText().toString());
        assertEquals(app.getColor(com.veldavo.R.color.font_outgoing), sheet.binding.callTypeText.getCurrentTextColor());
        // 65 seconds read as "1 min 5 secs / "
        assertEquals("1 min 5 secs / ", sheet.binding.callDurationText.getText().toString());
        assertTrue(sheet.binding.contactNumberText.getText().toString().startsWith("5550100 · "));
        // the number belongs to no contact, so adding one is offered
        assertEquals(View.VISIBLE, sheet.binding.addContactButton.getVisibility());

        sheet.binding.callButton.performClick();
        // the sheet's intents are taken from the application's started activities, one per click,
        // in click order
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        sheet.binding.messageButton.performClick();
        assertEquals("sms:5550100", shadowOf(app).getNextStartedActivity().getDataString());
        sheet.binding.addContactButton.performClick();
        assertEquals(Intent.ACTION_INSERT, shadowOf(app).getNextStartedActivity().getAction());
        sheet.binding.seeContactButton.performClick();
        Intent contact = shadowOf(app).getNextStartedActivity();
        assertEquals("com.veldavo.ui.ContactActivity", contact.getComponent().getClassName());
        assertNotNull(contact.getSerializableExtra("contactInfoModel"));
        // the WhatsApp actions show only later, so the test waits before tapping them
        await(() -> sheet.binding.whatsappActionsLayout.getVisibility() == View.VISIBLE);
        sheet.binding.whatsappActionsLayout.performClick();
        assertNotNull(shown(app.calllog.sheet.ContactBottomSheetFragment.class));
    }

    @Test
    public void longPressSelectsTapsToggleSelectAllCountsAndBackLeaves() throws Exception {
        // three missed calls, so select all on the Missed page means three
        call("5550100", 3, now - 3000, "0");
        call("5550101", 3, now - 2000, "0");
        call("5550102", 3, now - 1000, "0");
        RecentsFragment tab = openRecents();
        CallLogsBindingBase2 missed = page(tab, 1);
        // a long press enters selection mode with that row already selected
        row(missed.callLogsRecyclerView, "5550101").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        CallLogAdapter adapter = (CallLogAdapter) missed.callLogsRecyclerView.getAdapter();
        assertTrue(adapter.selectionMode);
        assertEquals(View.VISIBLE, missed.toolBar.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.primaryFab.getVisibility());
        assertEquals(View.GONE, tab.binding.secondaryFab.getVisibility());
        assertEquals("1 selected", missed.heading.getText().toString());

        // a tap in selection mode toggles a row: 5550102 adds one, and 5550101 again removes it
        row(missed.callLogsRecyclerView, "5550102").performClick();
        assertEquals("2 selected", missed.heading.getText().toString());
        row(missed.callLogsRecyclerView, "5550101").performClick();
        assertEquals("1 selected", missed.heading.getText().toString());
        missed.selectAllCheckBox.performClick();
        assertEquals("3 selected", missed.heading.getText().toString());
        // select all clicked a second time clears the selection, yet selection mode stays on with
        // "0 selected"
        missed.selectAllCheckBox.performClick();
        assertEquals("0 selected", missed.heading.getText().toString());

        // back leaves selection mode, and the fabs swap back
        missed.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adapter.selectionMode);
        assertEquals(View.GONE, missed.toolBar.getVisibility());
        assertEquals(View.GONE, tab.binding.primaryFab.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.secondaryFab.getVisibility());
    }

    /**
     * depth first, true as soon as any TextView's text equals the given text exactly
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void deleteAsksForASelectionConfirmsAllShowsProgressOverFiveAndRemovesTheCalls() throws Exception {
        // seven missed calls, 5550100 to 5550106, and one older incoming call that must survive
        // the delete
        for (int i = 0; i < 7; i++) call("555010" + i, 3, now - 10000 + i, "0");
        call("5550200", 1, now - 20000, "0");
        RecentsFragment tab = openRecents();
        CallLogsBindingBase2 missed = page(tab, 1);
        View first = row(missed.callLogsRecyclerView, "5550100");
        first.performLongClick();
        // the long press selects the row and the tap unselects it, so delete is pressed with
        // nothing selected
        first.performClick();
        tab.binding.primaryFab.performClick();
        await(() -> showsText(activity.getWindow().getDecorView(), "Select the calls to delete first"));

        // all seven selected: asked first, then deleted, with the progress dialog (more than five)
        missed.selectAllCheckBox.performClick();
        tab.binding.primaryFab.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(showsText(confirm.getWindow().getDecorView(), app.getString(com.veldavo.R.string.delete_call_logs_body)));
        confirm.findViewById(com.veldavo.R.id.delete_button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(showsText(progress.getWindow().getDecorView(), "Deleting call logs…"));
        // the wait covers both the provider losing every missed call and the progress dialog
        // closing
        await(() -> count("type = 3") == 0 && !progress.isShowing());
        // only the incoming call is left
        assertEquals(1, count(null));
        app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null); // as the call log provider does
        await(() -> missed.emptyAnimationLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missed.toolBar.getVisibility());
    }

    @Test
    public void theTabsButtonsSearchDialSettingsScrollToTopAndVoiceSearch() throws Exception {
        // forty calls alternating incoming and outgoing, one second apart, numbers 5550110 to
        // 5550149
        for (int i = 0; i < 40; i++) call("55501" + (10 + i), 1 + i % 2, now - i * 1000, "0");
        RecentsFragment tab = openRecents();
        tab.binding.titleText.performClick();
        assertEquals(SearchRecentsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tab.binding.secondaryFab.performClick();
        assertEquals("com.veldavo.ui.DialpadActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tab.binding.menuButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        RecyclerView list = TabFragments.replyDraftFragment.binding.callLogsRecyclerView;
        // the list must be filled before it can be scrolled
        rows(list, "Today.*");
        list.scrollToPosition(35);
        shadowOf(Looper.getMainLooper()).idle();
        // the scroll-to-top fab shows only once the list is away from the top
        await(() -> tab.binding.thirdFab.getVisibility() == View.VISIBLE);
        tab.binding.thirdFab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // the back button here starts speech recognition for a result
        tab.binding.backButton.performClick();
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> spoken = new ArrayList<>();
        spoken.add("ann");
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchRecentsActivity.class.getName(), search.getComponent().getClassName());
        // the spoken words reach the recents search as spokenText, the same extra
        // SearchRecentsActivityTest starts it with
        assertEquals("ann", search.getStringExtra("spokenText"));
    }

    @Test
    public void eachTabDeletesFromItsOwnPage() throws Exception {
        // position 0 (All) gets no call; each other position gets one call of its tab's type,
        // numbers 5550201 to 5550205
        int[] types = {0, 3, 1, 2, 5, 6}; // by tab: all, missed, received, outgoing, rejected, blocked
        for (int position = 1; position < types.length; position++) call("555020" + position, types[position], now - position * 1000, "0");
        RecentsFragment tab = openRecents();
        // pages are emptied in order, so the count left falls by one each round: after position 2,
        // three calls remain
        for (int position = 1; position < types.length; position++) {
            CallLogsBindingBase2 page = page(tab, position);
            // a long press alone selects the single row, so delete and confirm act on just that
            // call
            row(page.callLogsRecyclerView, "555020" + position).performLongClick();
            tab.binding.primaryFab.performClick();
            ShadowDialog.getLatestDialog().findViewById(com.veldavo.R.id.delete_button).performClick();
            int type = types[position];
            // the wait is on this page's type alone, showing the delete came from the current page
            await(() -> count("type = " + type) == 0);
            assertEquals(types.length - 1 - position, count(null));
        }
    }
}
