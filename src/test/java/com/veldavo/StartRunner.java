/*
 * Runs as a single test. It grants the role, permissions and overlay, builds the launcher activity
 * from the package's launch intent, then builds the one activity it started, if any. After idling
 * the main looper it prints every shown text depth-first and the tabs of the first
 * NavigationBarView, then draws the decor view into a PNG. If the launcher starts nothing, it
 * stops after printing that.
 */
package com.veldavo;

import static com.veldavo.TestHost.holdDialerRole;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationBarView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * The README's start command: {@code mvn -q test -Dtest=StartRunner}. Starts the launcher activity
 * as the manifest launches it, with the dialer role, the permissions and the overlay granted,
 * follows the activity it opens and prints what that screen shows; saves a screenshot in the build
 * directory (start-screen.png) where Robolectric's native graphics work on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {
    /**
     * The configured screen is 360×640 dp at xhdpi, twice as many pixels, so the decor view and
     * screenshot are about 720×1280 px.
     */
    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        holdDialerRole(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);

        // The launch intent comes from the package manager, as the manifest declares it. Starting
        // the launcher with it gives the activity the same action and categories.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // This is the first activity the launcher started during setup, or null if it started
        // none.
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("it " + (launcher.isFinishing() ? "finished and " : "") + "opened: "
                + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next == null) return;

        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Posted work such as loaders and fragment transactions runs here, before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("it shows:");
        printTexts(root);
        NavigationBarView bar = find(root, NavigationBarView.class);
        if (bar != null) {
            StringBuilder tabs = new StringBuilder();
            for (int i = 0; i < bar.getMenu().size(); i++) {
                MenuItem item = bar.getMenu().getItem(i);
                tabs.append(i == 0 ? "" : ", ").append(item.getTitle()).append(item.isChecked() ? " (selected)" : "");
            }
            System.out.println("tabs: " + tabs);
        }
        screenshot(root);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // A component naming a class that is missing throws ClassNotFoundException, and the test
        // fails.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void printTexts(View view) {
        // isShown requires the view and all its ancestors to be visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Searches depth-first in pre-order and returns the first view of the given class, or null if
     * none matches.
     */
    private static <T> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) return kind.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void screenshot(View root) {
        try {
            // A root that was never laid out has zero size, and createBitmap throws. The catch
            // below then turns that into a printed line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // next to test-classes, in the build directory
            File config = new File(StartRunner.class.getClassLoader().getResource("com/android/tools/test_config.properties").toURI());
            // Five parents up from com/android/tools/test_config.properties is the directory
            // holding test-classes. For example, target/test-classes/... gives
            // target/start-screen.png.
            File file = new File(config.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile(), "start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        } catch (Throwable e) {
            System.out.println("no screenshot here: " + e);
        }
    }
}
