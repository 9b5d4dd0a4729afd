package app.settings.listeners;

import ab.i_2;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.ThemeSettingsBindingBase;

import app.dialer.ui.TabPreferences;

import com.veldavo.ui.settings.ThemeSettingsActivity;

import e.g_2;

/**
 * Click handler for the theme radio buttons. modeIndex 0 selects light mode, and any other value
 * selects system default.
 */
public final class ThemeModeClickListener implements View.OnClickListener {

    public final int modeIndex;

    public final ThemeSettingsActivity activity;
    public final TabPreferences appSettings;

    /**
     * appSettings is passed in once rather than read from the activity, so every click writes
     * through the same instance.
     */
    public ThemeModeClickListener(ThemeSettingsActivity activity, TabPreferences appSettings, int modeIndex) {
        this.modeIndex = modeIndex;
        this.activity = activity;
        this.appSettings = appSettings;
    }

    @Override
    public final void onClick(View view) {
        switch (modeIndex) {
            case 0:
                ThemeSettingsActivity activity = this.activity;
                TabPreferences appSettings = this.appSettings;
                int flags = ThemeSettingsActivity.DEFAULT_FLAGS;
                i_2.f("this$0", activity);
                i_2.f("$appSettings", appSettings);
                // The binding is read again before each button. If it is null, throw null raises a
                // NullPointerException, possibly after some buttons have already changed.
                ThemeSettingsBindingBase binding = activity.binding;
                if (binding == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton lightModeRadioButton = binding.lightModeRadioButton;
                i_2.e("binding.lightModeRadioButton", lightModeRadioButton);
                lightModeRadioButton.setChecked(true);
                ThemeSettingsBindingBase binding1 = activity.binding;
                if (binding1 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton darkModeRadioButton = binding1.darkModeRadioButton;
                i_2.e("binding.darkModeRadioButton", darkModeRadioButton);
                darkModeRadioButton.setChecked(false);
                ThemeSettingsBindingBase binding2 = activity.binding;
                if (binding2 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton systemDefaultRadioButton = binding2.systemDefaultRadioButton;
                i_2.e("binding.systemDefaultRadioButton", systemDefaultRadioButton);
                systemDefaultRadioButton.setChecked(false);
                // Light mode stores 0 under "day_night_mode" and then passes 1 to g_2.x. The
                // stored value and the argument are different numbers and must not be swapped.
                appSettings.editor.putInt("day_night_mode", 0);
                appSettings.editor.apply();
                g_2.x(1);
                return;
            default:
                ThemeSettingsActivity activity2 = this.activity;
                TabPreferences appSettings2 = this.appSettings;
                int flags2 = ThemeSettingsActivity.DEFAULT_FLAGS;
                i_2.f("this$0", activity2);
                i_2.f("$appSettings", appSettings2);
                ThemeSettingsBindingBase binding3 = activity2.binding;
                if (binding3 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton systemDefaultRadioButton2 = binding3.systemDefaultRadioButton;
                i_2.e("binding.systemDefaultRadioButton", systemDefaultRadioButton2);
                systemDefaultRadioButton2.setChecked(true);
                ThemeSettingsBindingBase binding4 = activity2.binding;
                if (binding4 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton lightModeRadioButton2 = binding4.lightModeRadioButton;
                i_2.e("binding.lightModeRadioButton", lightModeRadioButton2);
                lightModeRadioButton2.setChecked(false);
                ThemeSettingsBindingBase binding5 = activity2.binding;
                if (binding5 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton darkModeRadioButton2 = binding5.darkModeRadioButton;
                i_2.e("binding.darkModeRadioButton", darkModeRadioButton2);
                darkModeRadioButton2.setChecked(false);
                // System default stores 2 and then passes -1 to g_2.x. Keep the stored value and
                // the argument paired when editing either.
                appSettings2.editor.putInt("day_night_mode", 2);
                appSettings2.editor.apply();
                g_2.x(-1);
        }
    }
}
