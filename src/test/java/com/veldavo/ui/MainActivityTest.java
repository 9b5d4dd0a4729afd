/*
 * Checks MainActivity's bottom navigation under Robolectric while the dialer role is held: which
 * tab the screen opens on, and how back presses walk back through the tabs visited, even after the
 * activity is recreated.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.holdDialerRole;
import static com.veldavo.TestHost.startOnTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void defaultDialer() {
        // MainEmptyActivityTest shows this screen finishing at once when the role is not held, so
        // every test here takes the role first.
        holdDialerRole();
    }

    @Test
    public void theStartTabComesFromDefaultTab() {
        // startOnTab with 3 must open on the contacts item of a menu that holds four entries.
        MainActivity activity = startOnTab(3);
        assertEquals(R.id.navigation_contacts, activity.binding.bottomNav.getSelectedItemId());
        assertEquals(4, activity.binding.bottomNav.getMenu().size());
    }

    @Test
    public void backReturnsThroughTheTabHistoryAndLeavesFromHome() {
        // default_tab 0 (the default) starts on the last viewed tab
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // performIdentifierAction selects items the way a tap would, building the history home,
        // then recents, then contacts.
        controller.get().binding.bottomNav.getMenu().performIdentifierAction(R.id.navigation_recents, 0);
        controller.get().binding.bottomNav.getMenu().performIdentifierAction(R.id.navigation_contacts, 0);
        // the history is saved and restored with the activity
        controller.recreate();
        MainActivity activity = controller.get();
        assertEquals(R.id.navigation_contacts, activity.binding.bottomNav.getSelectedItemId());

        // Each back press returns one step in the history, contacts to recents to home; from home,
        // back finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.navigation_recents, activity.binding.bottomNav.getSelectedItemId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.navigation_home, activity.binding.bottomNav.getSelectedItemId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
