/*
 * Receives Play Core app update info for the home screen. When an update is available and a
 * flexible update is allowed, it reveals the update banner and wires its click to a
 * ClickDispatcher carrying the fragment, action 7 and that update info. Otherwise it changes
 * nothing, so a banner shown earlier stays visible.
 */
package app.replies;

import kotlin.Unit;
import app.databinding.HomeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.adapters.ClickDispatcher;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import com.veldavo.ui.fragments.HomeFragment;

public final class HomeBindingObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeBindingObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        // The update button appears only when an update is offered with the default options.
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            HomeBinding homeBinding = this.fragment.binding;
            if (homeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding.updateAvailableLayout.setVisibility(0);
            HomeFragment homeFragment = this.fragment;
            HomeBinding homeBinding2 = homeFragment.binding;
            if (homeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The new listener captures this update info and replaces any earlier listener, so the
            // banner always acts on the newest info.
            homeBinding2.updateAvailableLayout.setOnClickListener(new ClickDispatcher(homeFragment, 7, updateInfo));
        }
        return Unit.INSTANCE;
    }
}
