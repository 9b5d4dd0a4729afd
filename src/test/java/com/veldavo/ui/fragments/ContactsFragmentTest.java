/*
 * Tests the contacts tab inside MainActivity over a seeded contacts provider. It covers the letter
 * fast scroller, its show and hide tied to the app bar, the list position surviving recreation,
 * the header buttons, and the permission request path. The static phone helper writes Phone rows
 * by raw column name; SelectContactActivityTest imports it too. The tab is found by walking two
 * fragment levels, so a new host fragment layer would break contactsTab. Permission is granted per
 * test, not in setUp, so the last test can start without it.
 */
package com.veldavo.ui.fragments;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.defaultTab;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;
import com.veldavo.ui.MainActivity;
import com.veldavo.ui.SearchContactsActivity;
import com.veldavo.ui.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.calllog.SeededProvider;
import app.calllog.sheet.ContactInfoSheet;
import app.dialer.ui.AppBarStateListener;
import app.replies.ContactsScrollListener;

/** The contacts tab as MainActivity shows it, over a seeded contacts provider. */
@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        SeededProvider.install();
        holdDialerRole();
        // defaultTab picks the tab MainActivity starts on; every test here expects a
        // ContactsFragment among the nested fragments afterwards
        defaultTab(3);
    }

    /**
     * sort_key is set to the name, which the sorted list and its letters rely on; data2 "2" is the
     * provider's mobile phone type, and lookup is "key" plus the id, e.g. key30
     */
    public static void phone(String contactId, String name, String number) {
        ContentValues values = new ContentValues();
        values.put("contact_id", contactId);
        values.put("lookup", "key" + contactId);
        values.put("display_name", name);
        values.put("sort_key", name);
        values.put("data1", number);
        values.put("data2", "2");
        ApplicationProvider.getApplicationContext().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /**
     * the tab sits one level down, in a host fragment's child manager, so both levels are
     * searched; an AssertionError is thrown if no tab exists
     */
    private static ContactsFragment contactsTab(MainActivity activity) {
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof ContactsFragment) return (ContactsFragment) fragment;
            }
        }
        throw new AssertionError("no contacts tab");
    }

    /**
     * joins the text of each scroller child in order, e.g. children "#", "A", "B" give "#AB";
     * every child is cast to TextView
     */
    private static String letters(View scroller) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((android.view.ViewGroup) scroller).getChildCount(); i++) {
            text.append(((TextView) ((android.view.ViewGroup) scroller).getChildAt(i)).getText());
        }
        return text.toString();
    }

    @Test
    public void listsContactsUnderLettersKeepsItsPlaceAndOpensASheet() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // twenty contacts "Bob a" to "Bob t" with numbers 555 0110 to 555 0129; with Ann and 112
        // Emergency that makes 22
        for (int i = 0; i < 20; i++) phone("" + i, "Bob " + (char) ('a' + i), "555 01" + (10 + i));
        phone("30", "Ann", "555 0100");
        // the name starts with a digit, so it files under "#" ahead of the letters
        phone("31", "112 Emergency", "112");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContactsFragment tab = contactsTab(controller.get());
        await(() -> tab.binding.recyclerView.getAdapter() != null);

        // the title counts every contact (20 + 2 = 22), with the plural form
        assertEquals("22 Contacts", tab.binding.titleText.getText().toString());
        assertEquals(View.GONE, tab.binding.secondRecyclerView.getVisibility());
        assertEquals("#AB", letters(tab.binding.fastScrollerView));
        // the scroller shows while the app bar is collapsed and goes while it is expanded
        ContactsScrollListener appBar = new ContactsScrollListener(tab);
        appBar.onStateChanged(AppBarStateListener.AppBarState.COLLAPSED);
        assertEquals(View.VISIBLE, tab.binding.fastScrollerView.getVisibility());
        appBar.onStateChanged(AppBarStateListener.AppBarState.EXPANDED);
        // hiding takes effect only after time passes, so the main looper's clock is moved a second
        // before the check
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, tab.binding.fastScrollerView.getVisibility());

        // the list position outlives the view (here, the activity being recreated)
        ((LinearLayoutManager) tab.binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(15, 0);
        // the scroll is laid out before recreation so there is a position to save
        shadowOf(Looper.getMainLooper()).idle();
        // recreate rebuilds the activity and its fragments, so the tab is looked up again; the old
        // reference points at a destroyed instance
        controller.recreate();
        ContactsFragment again = contactsTab(controller.get());
        await(() -> again.binding.recyclerView.getAdapter() != null && again.binding.recyclerView.getChildCount() > 0);
        // the new instance starts at adapter position 15, the place the old one was scrolled to
        assertEquals(15, ((LinearLayoutManager) again.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

        // a contact opens its sheet
        again.binding.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // adapter position 1, not 0, holds the first contact, 112 Emergency, which the sheet check
        // below confirms
        again.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contact_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("112 Emergency", again.bottomSheet.contactInfo.displayName);
        assertTrue(again.bottomSheet.isAdded());
    }

    @Test
    public void buttonsOpenSettingsSearchAndTheContactEditor() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsFragment tab = contactsTab(activity);
        ShadowActivity shadow = shadowOf(activity);

        tab.binding.menuButton.performClick();
        // each click starts one activity, and getNextStartedActivity takes them in order, so
        // clicks and checks must stay paired like this
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tab.binding.titleText.performClick();
        assertEquals(SearchContactsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // the back button opens the platform contact editor: ACTION_INSERT with the raw contact
        // type
        tab.binding.backButton.performClick();
        Intent insert = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ContactsContract.RawContacts.CONTENT_TYPE, insert.getType());
    }

    @Test
    public void withoutThePermissionTheButtonAsksForItAndLoadsOnGrant() throws Exception {
        // READ_CONTACTS is not granted here, so the tab starts without a view model and with the
        // scroller gone
        phone("1", "Ann", "555 0100");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsFragment tab = contactsTab(activity);
        assertEquals(null, tab.viewModel);
        assertEquals(View.GONE, tab.binding.fastScrollerView.getVisibility());

        tab.binding.actionButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // the grant is made before the result is delivered, so a permission check made while
        // handling the result sees it granted
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertNotNull(tab.viewModel);
        // loading starts only after the grant; the title then reads "1 Contacts", still in the
        // plural form
        await(() -> "1 Contacts".contentEquals(tab.binding.titleText.getText()));
    }
}
