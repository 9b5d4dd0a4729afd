package app.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result callback of PermissionsActivity's dialer-role request (kind 16). It does nothing
 * with the result: PermissionsActivity reads the role again in onResume when the request returns.
 */
public final class TableObserverHost implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public TableObserverHost(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
