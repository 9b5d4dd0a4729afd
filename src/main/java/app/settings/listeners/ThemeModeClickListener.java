/*
 * Handles a click on one of the theme settings buttons. It marks the chosen radio button, clears
 * the other two, saves a number under "day_night_mode" and applies the matching AppCompat night
 * mode. modeIndex 0 picks light mode and any other value picks system default; this listener only
 * ever clears the dark mode button. The activity's binding is read at click time and throws if
 * still unset, while the TabPreferences comes in through the constructor.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.ThemeSettingsBindingBase;

import app.dialer.ui.TabPreferences;

import com.veldavo.ui.settings.ThemeSettingsActivity;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * All state is final and set in the constructor; each click rewrites all three buttons and the
 * stored mode.
 */
public final class ThemeModeClickListener implements View.OnClickListener {

    /**
     * 0 selects light mode; every other value, including 1 or negatives, selects system default.
     */
    public final int modeIndex;

    public final ThemeSettingsActivity activity;
    /**
     * Supplied by the caller rather than read from the activity, and null-checked on every click
     * rather than at construction.
     */
    public final TabPreferences appSettings;

    public ThemeModeClickListener(ThemeSettingsActivity activity, TabPreferences appSettings, int modeIndex) {
        this.modeIndex = modeIndex;
        this.activity = activity;
        this.appSettings = appSettings;
    }

    @Override
    public final void onClick(View view) {
        switch (modeIndex) {
            // The cases have no braces and so share one switch scope, which is why the default
            // branch uses distinct names such as activity2 and binding3.
            case 0:
                ThemeSettingsActivity activity = this.activity;
                TabPreferences appSettings = this.appSettings;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(appSettings, "$appSettings");
                ThemeSettingsBindingBase binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton lightModeRadioButton = binding.lightModeRadioButton;
                Intrinsics.checkNotNullExpressionValue(lightModeRadioButton, "binding.lightModeRadioButton");
                // Light is checked before dark and system default are cleared, leaving exactly one
                // of the three checked.
                lightModeRadioButton.setChecked(true);
                ThemeSettingsBindingBase binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton darkModeRadioButton = binding1.darkModeRadioButton;
                Intrinsics.checkNotNullExpressionValue(darkModeRadioButton, "binding.darkModeRadioButton");
                darkModeRadioButton.setChecked(false);
                ThemeSettingsBindingBase binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton systemDefaultRadioButton = binding2.systemDefaultRadioButton;
                Intrinsics.checkNotNullExpressionValue(systemDefaultRadioButton, "binding.systemDefaultRadioButton");
                systemDefaultRadioButton.setChecked(false);
                // Light mode stores 0 under "day_night_mode" and then passes 1 (MODE_NIGHT_NO) to setDefaultNightMode. The
                // stored value and the argument are different numbers and must not be swapped.
                appSettings.editor.putInt("day_night_mode", 0);
                // The value is saved before the night mode is applied, so it is already stored if
                // applying the mode recreates this activity.
                appSettings.editor.apply();
                AppCompatDelegate.setDefaultNightMode(1);
                return;
            // Covers every modeIndex except 0; modeIndex 1 and modeIndex 5 both give system
            // default.
            default:
                ThemeSettingsActivity activity2 = this.activity;
                TabPreferences appSettings2 = this.appSettings;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(appSettings2, "$appSettings");
                ThemeSettingsBindingBase binding3 = activity2.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton systemDefaultRadioButton2 = binding3.systemDefaultRadioButton;
                Intrinsics.checkNotNullExpressionValue(systemDefaultRadioButton2, "binding.systemDefaultRadioButton");
                // System default is checked first, then light and dark are cleared.
                systemDefaultRadioButton2.setChecked(true);
                ThemeSettingsBindingBase binding4 = activity2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton lightModeRadioButton2 = binding4.lightModeRadioButton;
                Intrinsics.checkNotNullExpressionValue(lightModeRadioButton2, "binding.lightModeRadioButton");
                lightModeRadioButton2.setChecked(false);
                ThemeSettingsBindingBase binding5 = activity2.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton darkModeRadioButton2 = binding5.darkModeRadioButton;
                Intrinsics.checkNotNullExpressionValue(darkModeRadioButton2, "binding.darkModeRadioButton");
                darkModeRadioButton2.setChecked(false);
                // System default stores 2 and then passes -1 (MODE_NIGHT_FOLLOW_SYSTEM) to setDefaultNightMode. Keep the stored value and
                // the argument paired when editing either.
                appSettings2.editor.putInt("day_night_mode", 2);
                appSettings2.editor.apply();
                // Last step of the click; setDefaultNightMode applies to the whole app, not only
                // this screen.
                AppCompatDelegate.setDefaultNightMode(-1);
        }
    }
}
