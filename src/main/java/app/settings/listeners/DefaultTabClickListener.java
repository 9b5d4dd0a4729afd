/*
 * Acts on a click in the default-tab settings screen, with the action chosen by the tabIndex fixed
 * at construction. Index 0 hands a back press to the activity's dispatcher. Index 1 checks the
 * home radio button, unchecks the other four and stores default tab 1. Any other index checks
 * contacts, unchecks the rest and stores 3. The activity's binding and appSettings are read at
 * click time, so a click that arrives before the activity has set them throws an exception.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;

import app.databinding.NavigationBaseBinding;

import app.dialer.ui.TabPreferences;

import com.veldavo.ui.settings.DefaultTabActivity;

/**
 * Holds no state beyond its two final fields; every effect lands on the activity's views and its
 * TabPreferences.
 */
public final class DefaultTabClickListener implements View.OnClickListener {

    /**
     * 0 selects back navigation and 1 the home tab; every other value, including negatives,
     * reaches the default branch and selects contacts.
     */
    public final int tabIndex;

    /**
     * Not checked at construction; the null check happens each time onClick runs.
     */
    public final DefaultTabActivity activity;

    public DefaultTabClickListener(DefaultTabActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (tabIndex) {
            // Leaves every radio button and the stored default tab unchanged; it only asks the
            // activity's back dispatcher to handle a back press.
            case 0: {
                ComponentActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                DefaultTabActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding is read again before each of the five buttons; if it is still null the
                // click throws here, before any button has changed.
                NavigationBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton homeRadioButton = binding.homeRadioButton;
                Intrinsics.checkNotNullExpressionValue(homeRadioButton, "binding.homeRadioButton");
                // The chosen button is checked first and the other four are unchecked, so exactly
                // one of home, last viewed, recents, contacts and replies ends up checked.
                homeRadioButton.setChecked(true);
                NavigationBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton lastViewedRadioButton = binding1.lastViewedRadioButton;
                Intrinsics.checkNotNullExpressionValue(lastViewedRadioButton, "binding.lastViewedRadioButton");
                lastViewedRadioButton.setChecked(false);
                NavigationBaseBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton recentsRadioButton = binding2.recentsRadioButton;
                Intrinsics.checkNotNullExpressionValue(recentsRadioButton, "binding.recentsRadioButton");
                recentsRadioButton.setChecked(false);
                NavigationBaseBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton contactsRadioButton = binding3.contactsRadioButton;
                Intrinsics.checkNotNullExpressionValue(contactsRadioButton, "binding.contactsRadioButton");
                contactsRadioButton.setChecked(false);
                NavigationBaseBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton repliesRadioButton = binding4.repliesRadioButton;
                Intrinsics.checkNotNullExpressionValue(repliesRadioButton, "binding.repliesRadioButton");
                repliesRadioButton.setChecked(false);
                // The preference is written only after all buttons are updated; if appSettings is
                // unset, the buttons have already changed but the call throws and nothing is
                // stored.
                TabPreferences appSettings = activity.appSettings;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // Home is stored as 1. DefaultTabSelectListener stores last viewed as 0, recents
                // as 2 and replies as 4, and contacts is stored as 3 below, so each of the five
                // tabs has its own value from 0 to 4.
                appSettings.setDefaultTab(1);
                return;
            }
            // Reached for any tabIndex other than 0 or 1, for example 2 or 7, and makes contacts
            // the default.
            default: {
                DefaultTabActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NavigationBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton contactsRadioButton = binding.contactsRadioButton;
                Intrinsics.checkNotNullExpressionValue(contactsRadioButton, "binding.contactsRadioButton");
                // Same order as the home branch: contacts is checked before the other four are
                // cleared.
                contactsRadioButton.setChecked(true);
                NavigationBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton lastViewedRadioButton = binding1.lastViewedRadioButton;
                Intrinsics.checkNotNullExpressionValue(lastViewedRadioButton, "binding.lastViewedRadioButton");
                lastViewedRadioButton.setChecked(false);
                NavigationBaseBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton homeRadioButton = binding3.homeRadioButton;
                Intrinsics.checkNotNullExpressionValue(homeRadioButton, "binding.homeRadioButton");
                homeRadioButton.setChecked(false);
                NavigationBaseBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton recentsRadioButton = binding4.recentsRadioButton;
                Intrinsics.checkNotNullExpressionValue(recentsRadioButton, "binding.recentsRadioButton");
                recentsRadioButton.setChecked(false);
                NavigationBaseBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton repliesRadioButton = binding5.repliesRadioButton;
                Intrinsics.checkNotNullExpressionValue(repliesRadioButton, "binding.repliesRadioButton");
                repliesRadioButton.setChecked(false);
                TabPreferences appSettings = activity.appSettings;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // Contacts is stored as 3; the value passed here does not depend on tabIndex, so
                // tabIndex 2 still stores 3.
                appSettings.setDefaultTab(3);
            }
        }
    }
}
