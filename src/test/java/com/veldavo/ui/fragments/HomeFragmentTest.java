/*
 * Tests the home tab inside MainActivity over seeded contacts and call log providers. It covers
 * the favourites list and its long-press, drag and copy actions, the frequently contacted list and
 * its "last contacted" wording, the header buttons and voice search, and the in-app update flow
 * driven through a fake update manager. Helpers insert a contact as a Contacts row plus a Phone
 * row, insert incoming calls, and flatten a view's texts with "|" after each TextView. All dates
 * are relative to one now taken when the test instance is made.
 */
package com.veldavo.ui.fragments;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.findList;
import static com.veldavo.TestHost.holdDialerRole;
import static com.veldavo.TestHost.startOnTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.veldavo.R;
import com.veldavo.ui.DialpadActivity;
import com.veldavo.ui.MainActivity;
import com.veldavo.ui.SearchContactsActivity;
import com.veldavo.ui.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.calllog.SeededProvider;
import app.replies.HomeBindingObserver;

/** The home tab as MainActivity shows it, over seeded contacts and call-log providers. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * one day in milliseconds
     */
    private static final long DAY = 86400000L;
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * taken once per test instance, so every call date in a test is measured from the same moment
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        SeededProvider.install();
        // both permissions are granted up front, so the home lists load without a request
        holdDialerRole(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
    }

    /**
     * the same values first make the Contacts row, then lose _id and gain contact_id, number and
     * mobile type 2 to make its Phone row; display_name, lookup and starred are carried into the
     * Phone row as well
     */
    private void contact(String id, String name, int starred, String number) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("lookup", "key" + id);
        values.put("display_name", name);
        values.put("starred", starred);
        app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, values);
        // _id is dropped before the second insert so the Phone row does not take the contact's id
        values.remove("_id");
        values.put("contact_id", id);
        values.put("data1", number);
        values.put("data2", "2");
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /**
     * every call is written as type 1, an incoming call in the platform call log, with no duration
     */
    private void call(String number, long date) {
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("type", "1");
        values.put("date", String.valueOf(date));
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /**
     * the home tab lives in a host fragment's child manager, so two levels are searched
     */
    private static HomeFragment homeTab(MainActivity activity) {
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * depth first, each TextView gives its text followed by "|" and other leaves give nothing,
     * e.g. a row with a letter and a name gives "A|Anna|"
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /**
     * -1 means no adapter is set yet, which is distinct from an adapter with no rows
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void favouritesShowTheStarredContactsAndFollowChanges() throws Exception {
        // Anna starts unstarred, so favourites begin empty and show the empty animation
        contact("1", "Anna", 0, "5550100");
        MainActivity activity = startOnTab(1);
        HomeFragment home = homeTab(activity);
        // placeholders until the contacts are loaded, then the empty animation
        assertEquals(8, count(home.binding.placeholderFavouriteContactsRecyclerView));
        await(() -> home.binding.emptyAnimation.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.binding.placeholderFavouriteContactsRecyclerView.getVisibility());

        ContentValues starred = new ContentValues();
        starred.put("starred", 1);
        app.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, starred, "_id = 1", null);
        // the change is announced on the Contacts URI by hand, and the tab's reload, which the
        // wait below needs, follows from it
        app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        // both the adapter count and a laid-out child are awaited, since the row view is read
        // right after
        await(() -> count(home.binding.favouriteContactsRecyclerView) == 1 && home.binding.favouriteContactsRecyclerView.getChildCount() == 1);
        assertEquals(View.GONE, home.binding.emptyAnimation.getVisibility());
        View row = home.binding.favouriteContactsRecyclerView.getChildAt(0);
        assertEquals("A|Anna|", texts(row));

        // a long press vibrates and starts the drag; a tap opens the contact's sheet
        assertTrue(row.performLongClick());
        // the long press vibrates for 50 ms
        assertEquals(50, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        // the same long press shows the popup, whose "Copy number" copies the contact's number
        shadowOf(Looper.getMainLooper()).idle();
        // the first menu entry must be copy_number; clicking position 0 runs it
        ListView menu = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        assertEquals(R.id.copy_number, ((MenuItem) menu.getAdapter().getItem(0)).getItemId());
        menu.performItemClick(null, 0, 0);
        // the clip may be set later, so the test waits before reading it
        await(() -> app.getSystemService(ClipboardManager.class).getPrimaryClip() != null);
        assertEquals("5550100", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        row.performClick();
        // idling commits the sheet's fragment transaction
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Anna", home.contactSheet.contactInfo.displayName);
        assertTrue(home.contactSheet.isAdded());
    }

    @Test
    public void frequentlyContactedListsNumbersCalledTwiceLatelyButNoFavourites() throws Exception {
        // Anna is starred and Bob is not; each has two calls within three days, so only Bob may
        // appear, because favourites are left out
        contact("1", "Anna", 1, "5550100");
        contact("2", "Bob", 0, "5550101");
        call("5550100", now - 2 * DAY);
        call("5550100", now - DAY);
        call("5550101", now - 3 * DAY);
        // Bob's latest call is one day and one second back, which reads as "yesterday"
        call("5550101", now - DAY - 1000);
        MainActivity activity = startOnTab(1);
        HomeFragment home = homeTab(activity);
        RecyclerView list = home.binding.frequentlyContactedRecyclerView;
        // the wait needs one adapter item, one laid-out child and Bob's name, so a stale first
        // load can't pass
        await(() -> count(list) == 1 && list.getChildCount() == 1 && texts(list).contains("Bob"));

        assertEquals(View.GONE, home.binding.placeholderFrequentlyContactedHeading.getVisibility());
        assertEquals(View.VISIBLE, home.binding.frequentlyContactedHeading.getVisibility());
        // "Mobile" comes from the Phone row's type 2
        assertEquals("B|Bob|Mobile|Last contacted yesterday|", texts(list.getChildAt(0)));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a tap opens the call log sheet for the number, not the contact sheet
        assertEquals("5550101", home.callLogSheet.callLogInfoModel.number);
        assertTrue(home.callLogSheet.isAdded());
    }

    @Test
    public void lastContactedSaysTodayYesterdayDaysOrAWeek() throws Exception {
        // the latest call of each number is these ages plus one second: about now, a day, three
        // days and eight days back
        long[] ages = {0, DAY, 3 * DAY, 8 * DAY};
        for (int i = 0; i < ages.length; i++) {
            call("555010" + i, now - ages[i] - 1000);
            // a second call nine days back gives each number the two calls it needs to be listed
            call("555010" + i, now - 9 * DAY);
        }
        HomeFragment home = homeTab(startOnTab(1));
        RecyclerView list = home.binding.frequentlyContactedRecyclerView;
        // four "Last contacted" texts split the string into five parts, so all four rows must be
        // bound before reading
        await(() -> list.getChildCount() == 4 && texts(list).split("Last").length == 5);

        StringBuilder lastContacted = new StringBuilder();
        // rows are read in list order, which must run from the most recent call to the oldest for
        // the expected string
        for (int i = 0; i < 4; i++) {
            lastContacted.append(((TextView) list.getChildAt(i).findViewById(R.id.last_contacted)).getText()).append('|');
        }
        assertEquals("Last contacted today|Last contacted yesterday|Last contacted 3 days ago|Last contacted 1 week ago|",
                lastContacted.toString());
    }

    @Test
    public void buttonsOpenSearchVoiceSearchSettingsAndTheDialpad() {
        MainActivity activity = startOnTab(1);
        HomeFragment home = homeTab(activity);
        ShadowActivity shadow = shadowOf(activity);

        home.binding.searchBox.performClick();
        // each click starts one activity and getNextStartedActivity takes them in order, so these
        // pairs must stay together
        assertEquals(SearchContactsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.binding.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.binding.dialpadButton.performClick();
        assertEquals(DialpadActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // the microphone asks for speech; the words found open the search with them
        home.binding.micButton.performClick();
        ShadowActivity.IntentForResult speech = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        ArrayList<String> words = new ArrayList<>();
        words.add("anna");
        // a RESULT_OK carrying "anna" makes the fragment start the contacts search with it as
        // spokenText
        shadow.receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, words));
        Intent search = shadow.getNextStartedActivity();
        assertEquals(SearchContactsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("anna", search.getStringExtra("spokenText"));
    }

    @Test
    public void anUpdateIsOfferedDownloadedAndInstalledOnRestart() {
        MainActivity activity = startOnTab(1);
        HomeFragment home = homeTab(activity);
        // Play on the host reports no update; a fake Play stands in for one
        assertEquals(View.GONE, home.binding.updateAvailableLayout.getVisibility());
        FakeAppUpdateManager play = new FakeAppUpdateManager(app);
        // the fake offers version 2 as a flexible update
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // the fake replaces the fragment's update manager, and the fragment's listener is
        // registered on it, so the fake's install states reach the tab
        home.appUpdateManager = play;
        play.registerListener(home.appUpdateListener);
        // a badge is made on the home item so the end of the flow can be seen to hide it
        activity.binding.bottomNav.getOrCreateBadge(R.id.navigation_home);
        // the fake's task is already complete, so its result can be read at once
        AppUpdateInfo info = play.getAppUpdateInfo().getResult();
        // the observer is invoked directly with the update info, which shows the update layout
        new HomeBindingObserver(home).invoke(info);
        assertEquals(View.VISIBLE, home.binding.updateAvailableLayout.getVisibility());

        // the tap starts the flexible flow, which the fake shows as its confirmation dialog
        home.binding.updateAvailableLayout.performClick();
        assertTrue(play.isConfirmationDialogVisible());
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        // after the fake reports the download complete, idling lets the tab show its restart
        // dialog
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // restart now closes the dialog, starts the install splash and hides the home badge
        dialog.findViewById(R.id.restart_now_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(play.isInstallSplashScreenVisible());
        assertFalse(activity.binding.bottomNav.getBadge(R.id.navigation_home).isVisible());
    }

    @Test
    public void aFailedUpdateShowsItsMessage() {
        MainActivity activity = startOnTab(1);
        HomeFragment home = homeTab(activity);
        // the result is delivered straight to the fragment as cancelled under request code 108,
        // with no data
        home.onActivityResult(108, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // the message is searched for anywhere in the window's texts, not in a given view
        assertTrue(texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.update_is_cancelled_or_failed)));
    }
}
