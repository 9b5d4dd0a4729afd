package com.veldavo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void defaultDialer() {
        RoleManager roles = app.getSystemService(RoleManager.class);
        Shadows.shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
    }

    private void setDefaultTab(int tab) {
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("default_tab", tab).commit();
    }

    @Test
    public void theStartTabComesFromDefaultTab() {
        setDefaultTab(3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.navigation_contacts, activity.binding.bottomNav.getSelectedItemId());
        assertEquals(4, activity.binding.bottomNav.getMenu().size());
    }

    @Test
    public void backReturnsThroughTheTabHistoryAndLeavesFromHome() {
        // default_tab 0 (the default) starts on the last viewed tab
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.bottomNav.getMenu().performIdentifierAction(R.id.navigation_recents, 0);
        controller.get().binding.bottomNav.getMenu().performIdentifierAction(R.id.navigation_contacts, 0);
        // the history is saved and restored with the activity
        controller.recreate();
        MainActivity activity = controller.get();
        assertEquals(R.id.navigation_contacts, activity.binding.bottomNav.getSelectedItemId());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.navigation_recents, activity.binding.bottomNav.getSelectedItemId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.navigation_home, activity.binding.bottomNav.getSelectedItemId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
