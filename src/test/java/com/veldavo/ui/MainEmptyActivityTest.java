/*
 * Tests the launch activity, which always finishes and forwards elsewhere: to the permissions
 * screen when the dialer role is not held, and to MainActivity with the number from a tel link
 * when it is. It also seeds quick responses on the first launch only. launch builds the activity,
 * asserts that it is finishing and returns the next activity started on the application. After
 * each test the database singleton is closed and reset.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.room.QuickResponsesEntity;
import com.veldavo.room.VeldavoDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainEmptyActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void closeDatabase() {
        // Closing the database and clearing INSTANCE makes the next getInstance build a fresh
        // database, so no test sees another test's rows.
        VeldavoDatabase.getInstance(app).close();
        VeldavoDatabase.INSTANCE = null;
    }

    private Intent launch(Intent intent) {
        MainEmptyActivity activity = Robolectric.buildActivity(MainEmptyActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        // The application shadow records the activity that launch forwarded to.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts past the first launch, so no seeding runs in the background while the test closes the database. */
    private void pastFirstLaunch() {
        // commit writes synchronously, so the flag is already stored when the activity reads it
        // during setup.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("app_first_launch", false).commit();
    }

    @Test
    public void withoutTheDialerRoleThePermissionsScreenOpens() {
        pastFirstLaunch();
        // No role is granted in this test, which is the case it checks.
        Intent next = launch(new Intent(app, MainEmptyActivity.class));
        assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aScreenOpenedWhileNotDefaultDialerGoesBackToTheLauncher() {
        // Built directly without the role, MainActivity finishes itself and sends the user back to
        // MainEmptyActivity.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        // its replies tab still reads the database in the background; wait until it has shown them
        await(() -> "No reply running".contentEquals(screen.<TextView>findViewById(com.veldavo.R.id.end_time_status).getText()));
        assertEquals(MainEmptyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asDefaultDialerATelLinkOpensTheMainScreenWithItsNumber() {
        holdDialerRole(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        pastFirstLaunch();

        // "%2B" is a percent-encoded "+", and the phone_number extra arrives decoded as
        // "+15551234".
        Intent next = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:%2B15551234")));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+15551234", next.getStringExtra("phone_number"));
    }

    @Test
    public void quickResponsesAreSeededOnlyOnFirstLaunch() throws InterruptedException {
        // Neither launch sets the first-launch flag beforehand, so the first launch seeds and the
        // second must not seed again.
        launch(new Intent(app, MainEmptyActivity.class));
        launch(new Intent(app, MainEmptyActivity.class));
        LiveData<List<QuickResponsesEntity>> stored = VeldavoDatabase.getInstance(app).quickResponsesDao().getAll();
        // An observer keeps the Room LiveData active, otherwise it would never load a value.
        stored.observeForever(list -> { });
        // the inserts run in the background; wait for them, then a little longer for any extra
        for (int i = 0; i < 1000 && (stored.getValue() == null || stored.getValue().size() < 4 || i < 30); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<QuickResponsesEntity> seeded = stored.getValue();
        assertEquals(4, seeded.size());
        // Rows come back in seeding order, with quick_response1 first.
        assertEquals(app.getString(com.veldavo.R.string.quick_response1), seeded.get(0).text);
    }
}
