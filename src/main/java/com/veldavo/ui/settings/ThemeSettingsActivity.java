package com.veldavo.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import app.animation.ClickHandler;
import app.databinding.ThemeSettingsBindingBase;
import app.dialer.ui.TabPreferences;
import app.settings.listeners.ThemeModeClickListener;
import com.veldavo.DialerBaseActivity;
import com.veldavo.R;

/**
 * Lets the user pick light, dark or the system's theme. The choice is stored as an int under
 * "day_night_mode" (0 light, 1 dark, 2 system, which is also the value when the key is absent)
 * and applied at once.
 */
public final class ThemeSettingsActivity extends DialerBaseActivity {
    // Read by the merged click handlers; no flags are used.
    public static final int DEFAULT_FLAGS = 0;
    public static final int INIT_TRIGGER = 0;
    public static final int REQUEST_CODE = 0;

    public ThemeSettingsBindingBase binding;

    public TabPreferences appSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme_settings);
        appSettings = new TabPreferences(this);

        // Kind 1 is ClickHandler's default branch, which goes back.
        binding.backButton.setOnClickListener(new ClickHandler(1, this));

        // Exactly one button shows the stored choice. Values other than 0, 1 or 2 check none.
        int themeMode = appSettings.prefs.getInt("day_night_mode", 2);
        binding.lightModeRadioButton.setChecked(themeMode == 0);
        binding.darkModeRadioButton.setChecked(themeMode == 1);
        binding.systemDefaultRadioButton.setChecked(themeMode == 2);

        binding.lightModeLayout.setOnClickListener(new ThemeModeClickListener(this, appSettings, 0));
        // Dark mode stores 1 and applies MODE_NIGHT_YES (2).
        binding.darkModeLayout.setOnClickListener(v -> {
            binding.darkModeRadioButton.setChecked(true);
            binding.lightModeRadioButton.setChecked(false);
            binding.systemDefaultRadioButton.setChecked(false);
            appSettings.editor.putInt("day_night_mode", 1);
            appSettings.editor.apply();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        });
        binding.systemDefaultLayout.setOnClickListener(new ThemeModeClickListener(this, appSettings, 1));
    }
}
