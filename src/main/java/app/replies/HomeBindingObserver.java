package app.replies;

import app.core.Unit;
import app.databinding.HomeBinding;
import app.functions.Function1;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.ui.adapters.ClickDispatcher;
import app.update.UpdateInfo;
import app.update.UpdateOptions;

import com.veldavo.ui.fragments.HomeFragment;

public final class HomeBindingObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeBindingObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // The update button appears only when an update is offered with the default options.
        if (updateInfo.availability == 2 && updateInfo.intentFor(UpdateOptions.defaultOptions()) != null) {
            HomeBinding homeBinding = this.fragment.binding;
            if (homeBinding == null) {
                Intrinsics.j("binding");
                throw null;
            }
            // 0 is VISIBLE. The button is never hidden here, so a later update that fails the
            // check leaves it as it was.
            homeBinding.updateButton.setVisibility(0);
            HomeFragment homeFragment = this.fragment;
            HomeBinding homeBinding2 = homeFragment.binding;
            if (homeBinding2 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            // The listener keeps this updateInfo, so a click acts on the offer that made the
            // button visible.
            homeBinding2.updateButton.setOnClickListener(new ClickDispatcher(homeFragment, 7, updateInfo));
        }
        return Unit.a;
    }
}
