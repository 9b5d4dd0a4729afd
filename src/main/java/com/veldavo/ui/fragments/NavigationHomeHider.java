package com.veldavo.ui.fragments;

import ab.Intrinsics;
import ab.Lambda;

import b6.AppUpdateManager;
import b6.d;

import com.veldavo.R;
import com.veldavo.ui.MainActivity;

import app.databinding.MainNavBaseBinding;

import pa.Unit;

import v4.BadgeDrawable;
import v4.BadgeState;

import app.functions.Function0;

/**
 * Handed to the update dialog's restart button. It needs the fragment's appUpdateManager to have
 * been assigned.
 */
public final class NavigationHomeHider extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public NavigationHomeHider(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        AppUpdateManager appUpdateManager = this.fragment.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.c();
            // When d.r holds no MainActivity, only c() runs and the badge is left as it is.
            MainActivity activity = d.r;
            if (activity != null) {
                MainNavBaseBinding mainBinding = activity.binding;
                if (mainBinding == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // only a badge that already exists for the home tab is hidden
                BadgeDrawable navigationHomeBadge = mainBinding.bottomNav.k.A.get(R.id.navigation_home);
                if (navigationHomeBadge != null) {
                    BadgeState state = navigationHomeBadge.n;
                    Boolean visible = Boolean.FALSE;
                    // Both state copies get the hidden flag before setVisible, so each of them
                    // keeps the hidden value.
                    state.a.z = visible;
                    state.b.z = visible;
                    navigationHomeBadge.setVisible(visible, false);
                }
            }
            return Unit.a;
        }
        // Reached when the manager was never assigned. This path always throws.
        Intrinsics.j("appUpdateManager");
        throw null;
    }
}
