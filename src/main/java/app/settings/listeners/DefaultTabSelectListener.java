/*
 * Sets the default start tab from a click on the settings screen, choosing the tab by the tabIndex
 * fixed at construction. Index 0 makes last viewed the default and stores 0; index 1 makes recents
 * the default and stores 2; any other index makes replies the default and stores 4. Each branch
 * checks its chosen radio button first, unchecks the other four, then writes the number to the
 * activity's TabPreferences. The activity's binding and appSettings are read at click time, so the
 * listener throws if it fires before the activity has set them.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.NavigationBaseBinding;

import app.dialer.ui.TabPreferences;

import com.veldavo.ui.settings.DefaultTabActivity;

/**
 * Unlike DefaultTabClickListener, no branch here navigates back; every index changes the buttons
 * and the stored tab.
 */
public final class DefaultTabSelectListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; any other value, including negatives, selects replies.
     */
    public final int tabIndex;
    /**
     * Held without a null check; it is checked, together with its binding and appSettings, each
     * time onClick runs.
     */
    public final DefaultTabActivity activity;

    public DefaultTabSelectListener(DefaultTabActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (tabIndex) {
            case 0: {
                DefaultTabActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                // Throws if activity is null, before any button or preference is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The first binding read doubles as the guard: if binding is unset, the click
                // throws here with no button changed.
                NavigationBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton lastViewedRadioButton = binding.lastViewedRadioButton;
                Intrinsics.checkNotNullExpressionValue(lastViewedRadioButton, "binding.lastViewedRadioButton");
                // Last viewed is checked first; the four unchecks that follow cover home, recents,
                // contacts and replies, so exactly one of the five stays checked.
                lastViewedRadioButton.setChecked(true);

                // binding is read anew for each button rather than reused, so each access repeats
                // the uninitialized check.
                NavigationBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton homeRadioButton = binding1.homeRadioButton;
                Intrinsics.checkNotNullExpressionValue(homeRadioButton, "binding.homeRadioButton");
                homeRadioButton.setChecked(false);

                NavigationBaseBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton recentsRadioButton = binding3.recentsRadioButton;
                Intrinsics.checkNotNullExpressionValue(recentsRadioButton, "binding.recentsRadioButton");
                recentsRadioButton.setChecked(false);

                NavigationBaseBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton contactsRadioButton = binding4.contactsRadioButton;
                Intrinsics.checkNotNullExpressionValue(contactsRadioButton, "binding.contactsRadioButton");
                contactsRadioButton.setChecked(false);

                NavigationBaseBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton repliesRadioButton = binding5.repliesRadioButton;
                Intrinsics.checkNotNullExpressionValue(repliesRadioButton, "binding.repliesRadioButton");
                repliesRadioButton.setChecked(false);

                // appSettings is checked only after all five buttons are set, so a missing
                // preferences object leaves the buttons updated but the stored tab unchanged.
                TabPreferences appSettings = activity.appSettings;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // Last viewed is stored as 0, the same number as tabIndex here; that match does
                // not hold in the other branches.
                appSettings.setDefaultTab(0);
                return;
            }

            // tabIndex 1 maps to stored value 2, not 1: the listener index and the saved tab
            // number are separate scales.
            case 1: {
                DefaultTabActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                NavigationBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton recentsRadioButton = binding.recentsRadioButton;
                Intrinsics.checkNotNullExpressionValue(recentsRadioButton, "binding.recentsRadioButton");
                // Recents is the one button checked in this branch; the four reads that follow
                // clear last viewed, home, contacts and replies.
                recentsRadioButton.setChecked(true);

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
                CompoundButton contactsRadioButton = binding4.contactsRadioButton;
                Intrinsics.checkNotNullExpressionValue(contactsRadioButton, "binding.contactsRadioButton");
                contactsRadioButton.setChecked(false);

                NavigationBaseBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton repliesRadioButton = binding5.repliesRadioButton;
                Intrinsics.checkNotNullExpressionValue(repliesRadioButton, "binding.repliesRadioButton");
                repliesRadioButton.setChecked(false);

                // Same order as the other branches: all buttons first, then the preference.
                TabPreferences appSettings = activity.appSettings;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // Recents is stored as 2; together with home 1 and contacts 3 written by
                // DefaultTabClickListener, the values 0 to 4 each name one tab.
                appSettings.setDefaultTab(2);
                return;
            }

            // Any tabIndex other than 0 or 1, for example 2 or -1, lands here and selects replies.
            default: {
                DefaultTabActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                NavigationBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton repliesRadioButton = binding.repliesRadioButton;
                Intrinsics.checkNotNullExpressionValue(repliesRadioButton, "binding.repliesRadioButton");
                // Replies is checked before the others are cleared; the clear order here is home,
                // recents, contacts, then last viewed, which does not change the result.
                repliesRadioButton.setChecked(true);

                NavigationBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton homeRadioButton = binding1.homeRadioButton;
                Intrinsics.checkNotNullExpressionValue(homeRadioButton, "binding.homeRadioButton");
                homeRadioButton.setChecked(false);

                NavigationBaseBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton recentsRadioButton = binding3.recentsRadioButton;
                Intrinsics.checkNotNullExpressionValue(recentsRadioButton, "binding.recentsRadioButton");
                recentsRadioButton.setChecked(false);

                NavigationBaseBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton contactsRadioButton = binding4.contactsRadioButton;
                Intrinsics.checkNotNullExpressionValue(contactsRadioButton, "binding.contactsRadioButton");
                contactsRadioButton.setChecked(false);

                NavigationBaseBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Last viewed is cleared last in this branch; each of the five buttons is still
                // written once.
                CompoundButton lastViewedRadioButton = binding5.lastViewedRadioButton;
                Intrinsics.checkNotNullExpressionValue(lastViewedRadioButton, "binding.lastViewedRadioButton");
                lastViewedRadioButton.setChecked(false);

                TabPreferences appSettings = activity.appSettings;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // Replies is stored as 4, the highest of the five tab values.
                appSettings.setDefaultTab(4);
            }
        }
    }
}
