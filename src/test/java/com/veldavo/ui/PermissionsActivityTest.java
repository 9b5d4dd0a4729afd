/*
 * Tests the permissions screen's steps and its handling of runtime permission results. One test
 * grants the role and the overlay, so only the permission step is left. It checks the texts,
 * colours and enabled states of a step still to do against a finished one, and that Continue
 * requests permissions. The other test calls onRequestPermissionsResult directly to see when the
 * system's app-details settings open.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void withTheRoleAndTheOverlayStepOneAsksForThePermissions() {
        holdDialerRole();
        // Granting the overlay through the shadow settings completes that step before the activity
        // is built.
        ShadowSettings.setCanDrawOverlays(true);

        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // Idling runs any UI updates the activity posted, so the texts and colours are final
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // step one still to do: its texts ask for the permissions, in the colours of a step to do
        assertEquals(app.getString(R.string.allow_permissions), activity.binding.keyFourText.getText().toString());
        assertEquals(app.getString(R.string.permissions_ask), activity.binding.titleText.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.font1), activity.binding.keyFourText.getCurrentTextColor());
        assertTrue(activity.binding.keypadLayout.isEnabled());
        // step three done: greyed out and no longer clickable
        assertEquals(ContextCompat.getColor(app, R.color.grey_transparent2), activity.binding.keyFiveText.getCurrentTextColor());
        assertFalse(activity.binding.dialpadLayout.isEnabled());

        // Continue asks for the runtime permissions
        activity.binding.callButton.performClick();
        // Only checks that some permissions were requested, not which ones.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length > 0);
    }

    @Test
    public void aPermissionThatCanNoLongerBeAskedForOpensTheAppDetails() {
        // Neither the role nor the overlay is set here, because only the handling of results is
        // tested.
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // -1 is PERMISSION_DENIED. With no rationale set for READ_CONTACTS, the permission counts
        // as one that can no longer be asked for, so the app-details screen opens.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{-1});
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        assertEquals("package:" + app.getPackageName(), next.getDataString());

        // a denied permission that can still be asked for, beside a granted one, opens nothing
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        // 0 is PERMISSION_GRANTED. The earlier intent was already taken by getNextStartedActivity,
        // so null here means this result started nothing new.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE}, new int[]{0, -1});
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
