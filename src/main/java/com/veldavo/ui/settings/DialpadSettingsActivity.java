package com.veldavo.ui.settings;

import ab.j_2;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.animation.AnimationConfig;
import app.databinding.SwitcherBaseBinding;
import app.dialer.ui.TabPreferences;
import app.ui.IndexedClickListener;
import com.veldavo.DialerBaseActivity;
import com.veldavo.R;

import pa.e_2;

import app.functions.l_2;

/**
 * Dialpad feedback settings. Each switch mirrors one boolean preference and writes it back on
 * every toggle.
 */
public final class DialpadSettingsActivity extends DialerBaseActivity {

    public static final int DEFAULT_ID;

    public SwitcherBaseBinding binding;

    public TabPreferences appSettings;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //-- Initialising the binding --
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialpad_settings);
        appSettings = new TabPreferences(this);

        binding.imageButton.setOnClickListener(new IndexedClickListener(10, this));

        // setting key sound switcher
        boolean playSound = appSettings.preferences.getBoolean("play_sound_on_key_press", false);
        int i = AnimationConfig.DEFAULT;
        // Defaults when the keys are absent: key sound off, key vibration on.
        binding.keySoundSwitch.b(playSound, true);

        // setting key vibration switcher
        binding.keyVibrateSwitch.b(appSettings.preferences.getBoolean("vibrate_on_key_press", true), true);

        final class KeySoundListener extends j_2 implements l_2 {
            public KeySoundListener() {
                super(1);
            }

            @Override
            public final Object d(Object o) {
                boolean checked = (Boolean) o;
                appSettings.editor.putBoolean("play_sound_on_key_press", checked);
                appSettings.editor.apply();

                return e_2.a;
            }
        }
        // Listeners are attached only after both switches have their initial state, so that setup
        // does not go through them.
        binding.keySoundSwitch.setOnCheckedChangeListener(new KeySoundListener());

        final class KeyVibrateListener extends j_2 implements l_2 {
            public KeyVibrateListener() {
                super(1);
            }

            @Override
            public final Object d(Object o) {
                boolean checked = (Boolean) o;
                appSettings.editor.putBoolean("vibrate_on_key_press", checked);
                appSettings.editor.apply();

                return e_2.a;
            }
        }
        binding.keyVibrateSwitch.setOnCheckedChangeListener(new KeyVibrateListener());
    }
}
