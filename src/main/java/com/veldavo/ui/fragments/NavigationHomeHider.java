/*
 * Zero-argument action that finishes a downloaded in-app update through HomeFragment's
 * AppUpdateManager, then hides the home tab's badge in MainActivity's bottom navigation.
 * UpdateDownloadedDialog hands it to the restart button's listener.
 */
package com.veldavo.ui.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.veldavo.R;
import com.veldavo.ui.MainActivity;

import app.databinding.MainNavBaseBinding;

import kotlin.Unit;

import com.google.android.material.badge.BadgeDrawable;

import kotlin.jvm.functions.Function0;

public final class NavigationHomeHider extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public NavigationHomeHider(HomeFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AppUpdateManager appUpdateManager = this.fragment.appUpdateManager;
        if (appUpdateManager != null) {
            // completeUpdate is called before the badge is touched, so the install request goes
            // out even if the activity lookup below finds nothing.
            appUpdateManager.completeUpdate();
            // When no MainActivity is open, only completeUpdate() runs and the badge is left as it is.
            MainActivity activity = MainActivity.activity;
            if (activity != null) {
                MainNavBaseBinding mainBinding = activity.binding;
                if (mainBinding == null) {
                    // An activity whose binding field was never set throws here, after
                    // completeUpdate has already been called.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // only a badge that already exists for the home tab is hidden
                BadgeDrawable navigationHomeBadge = mainBinding.bottomNav.getBadge(R.id.navigation_home);
                if (navigationHomeBadge != null) {
                    navigationHomeBadge.setVisible(false);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
        throw null;
    }
}
