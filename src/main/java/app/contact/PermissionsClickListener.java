/*
 * Routes clicks in PermissionsActivity: type 0 always asks for runtime permissions again, while
 * any other type advances a setup chain to its first unmet step. The chain reads three activity
 * flags, isDefaultDialer, arePermissionsGranted and canDrawOverlays, at click time, so the
 * activity must keep them current.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import com.veldavo.ui.MainActivity;
import com.veldavo.ui.PermissionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsClickListener implements View.OnClickListener {
    public final int type;
    public final PermissionsActivity activity;

    public PermissionsClickListener(PermissionsActivity permissionsActivity, int type) {
        this.type = type;
        this.activity = permissionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int flags = PermissionsActivity.NO_FLAGS;
                PermissionsActivity permissionsActivity = this.activity;
                // Throws if the activity reference is null, before any action runs.
                Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
                permissionsActivity.requestRuntimePermissions();
                return;
            default:
                int flags1 = PermissionsActivity.NO_FLAGS;
                PermissionsActivity permissionsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(permissionsActivity2, "this$0");
                // If either of the first two flags is false, the user goes back to the permission
                // request. For example, with the default dialer set but permissions denied it
                // still requests, and the overlay flag is read only after both hold.
                if (!permissionsActivity2.isDefaultDialer || !permissionsActivity2.arePermissionsGranted) {
                    permissionsActivity2.requestRuntimePermissions();
                    return;
                } else if (!permissionsActivity2.canDrawOverlays) {
                    permissionsActivity2.openOverlaySettings();
                    return;
                } else {
                    permissionsActivity2.startActivity(new Intent(permissionsActivity2, MainActivity.class));
                    permissionsActivity2.finish();
                    return;
                }
        }
    }
}
