/*
 * Watches Play Core install progress for the home screen. When a download has finished, it
 * launches UpdateDownloadedDialog on the main dispatcher with the fragment, and it ignores every
 * other install status.
 */
package app.replies;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.veldavo.ui.fragments.HomeFragment;
import com.veldavo.ui.fragments.UpdateDownloadedDialog;

public final class HomeStateListener implements InstallStateUpdatedListener {
    public final HomeFragment fragment;

    public HomeStateListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(InstallState installState) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Status 11 is InstallStatus.DOWNLOADED. Each such update launches the coroutine again in
        // a fresh scope that is not tied to the fragment.
        if (installState.installStatus() == 11) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadedDialog(homeFragment, null));
        }
    }
}
