/*
 * Click listener for two home-screen buttons, chosen by the id fixed at construction: 0 starts the
 * settings activity and any other id starts the dialpad activity from the fragment.
 */
package app.replies;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.veldavo.ui.DialpadActivity;
import com.veldavo.ui.SettingsActivity;
import com.veldavo.ui.fragments.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value opens the dialpad.
     */
    public final int actionId;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment;
        switch (this.actionId) {
            case 0:
                homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireContext throws if the fragment is detached when the click arrives.
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) SettingsActivity.class));
                return;
            default:
                homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) DialpadActivity.class));
                return;
        }
    }
}
