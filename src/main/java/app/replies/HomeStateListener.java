package app.replies;

import app.dispatch.MainDispatcherHolder;
import app.install.InstallState;
import app.lang.Intrinsics;
import app.listeners.StateUpdateListener;
import app.scope.ScopeFactory;
import app.util.CoroutineHelper;

import com.veldavo.ui.fragments.HomeFragment;

/**
 * Reacts to install status updates for the home screen.
 */
public final class HomeStateListener implements StateUpdateListener {
    public final HomeFragment fragment;

    public HomeStateListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // app.listeners.StateUpdateListener
    public final void onStatusChanged(InstallState installState) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.f("this$0", homeFragment);
        // Only status 11 is acted on, and its handler runs on the main dispatcher; every other
        // status is ignored.
        if (installState.installStatus() == 11) {
            CoroutineHelper.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, new HomeFragment.UpdateDownloadedHandler(homeFragment, null), 3);
        }
    }
}
