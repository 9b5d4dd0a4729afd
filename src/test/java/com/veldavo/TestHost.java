/*
 * Polls conditions while running the Robolectric main looper, prepares app state for a test (the
 * dialer role, permissions, the starting tab kept in settings) and searches a view tree for a
 * ListView. The LiveData wait builds on the plain one, and startOnTab writes the tab before
 * building MainActivity, which reads it when it starts.
 */
package com.veldavo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.ui.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Small helpers the host tests share. */
public final class TestHost {
    private TestHost() {
    }

    /**
     * Runs the main looper every 10 ms until condition holds (at most 1000 rounds, about 10 s), then
     * asserts it; a condition that holds is not checked again, so it may keep what it found.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            // Checked before the first idle, so a condition that already holds returns without
            // running any posted task.
            if (condition.getAsBoolean()) return;
            try {
                // The sleep gives work on other threads time to post its result before the looper
                // runs it.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test as an AssertionError.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits as await does, after a first run of the main looper, until data holds a value that passes check. */
    public static <T> T await(LiveData<T> data, Predicate<T> check) {
        // A LiveData that loads when it becomes active needs an observer, so this empty one makes
        // it start producing values.
        data.observeForever(v -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // A null value never passes, so check is only called with a value.
        await(() -> data.getValue() != null && check.test(data.getValue()));
        return data.getValue();
    }

    /** Makes the app the default dialer, as DialerBaseActivity asks, and grants the given permissions. */
    public static void holdDialerRole(String... permissions) {
        Application app = ApplicationProvider.getApplicationContext();
        RoleManager roles = app.getSystemService(RoleManager.class);
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER);
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        // With no permissions only the role is set.
        if (permissions.length > 0) shadowOf(app).grantPermissions(permissions);
    }

    /** Sets the "default_tab" setting MainActivity starts on (1 home, 2 recents, 3 contacts, 4 replies). */
    public static void defaultTab(int tab) {
        // commit writes synchronously, so the value is stored before startOnTab builds the
        // activity.
        ApplicationProvider.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .edit().putInt("default_tab", tab).commit();
    }

    /** Starts MainActivity on the given tab. */
    public static MainActivity startOnTab(int tab) {
        defaultTab(tab);
        // setup runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The first ListView in view's tree, such as a popup menu's items. */
    public static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        // Depth first in child order, so a ListView in an earlier child wins over one in a later
        // child; a leaf that is no ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }
}
