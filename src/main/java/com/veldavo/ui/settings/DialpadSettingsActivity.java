/*
 * Dialpad settings screen with two switches bound to preferences: firstSwitcher to
 * "play_sound_on_key_press" (default false) and secondSwitcher to "vibrate_on_key_press" (default
 * true). onCreate sets each switch from TabPreferences before attaching its listener, so the
 * initial setChecked calls write nothing. Once the listeners are attached, each toggle is saved at
 * once with apply.
 */
package com.veldavo.ui.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.SwitcherBaseBinding;
import app.dialer.ui.TabPreferences;
import app.ui.IndexedClickListener;
import com.veldavo.DialerBaseActivity;
import com.veldavo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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

        // Same IndexedClickListener class as the call settings back button, told apart by index 10
        // rather than 9.
        binding.imageButton.setOnClickListener(new IndexedClickListener(10, this));

        // setting key sound switcher
        boolean playSound = appSettings.prefs.getBoolean("play_sound_on_key_press", false);
        // Passes the stored value directly, so a stored false unchecks the switch, unlike the
        // missed-call switch on the call settings screen.
        binding.firstSwitcher.setChecked(playSound, true);

        // setting key vibration switcher
        binding.secondSwitcher.setChecked(appSettings.prefs.getBoolean("vibrate_on_key_press", true), true);

        final class KeySoundListener extends Lambda implements Function1 {
            public KeySoundListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // The switch passes its new state as a Boolean, and it is written under the same
                // key that was read above.
                boolean checked = (Boolean) o;
                appSettings.editor.putBoolean("play_sound_on_key_press", checked);
                appSettings.editor.apply();

                return Unit.INSTANCE;
            }
        }
        binding.firstSwitcher.setOnCheckedChangeListener(new KeySoundListener());

        final class KeyVibrateListener extends Lambda implements Function1 {
            public KeyVibrateListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Writes the vibration key that secondSwitcher was initialised from, keeping the
                // switch and the preference in step.
                boolean checked = (Boolean) o;
                appSettings.editor.putBoolean("vibrate_on_key_press", checked);
                appSettings.editor.apply();

                return Unit.INSTANCE;
            }
        }
        binding.secondSwitcher.setOnCheckedChangeListener(new KeyVibrateListener());
    }
}
