/*
 * Binds two call preferences in TabPreferences to controls: a missed-call switch stored as
 * "show_missed_call" and a call delay stored as the long "call_delay_duration". onCreate reads
 * each value to set the initial control state, then attaches listeners that write every change
 * straight back through the shared editor with apply. There is no separate save step; the stored
 * values always match the last edit.
 */
package com.veldavo.ui.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.CallSettingsBaseBinding;
import app.dialer.ui.TabPreferences;
import app.ui.IndexedClickListener;
import com.veldavo.DialerBaseActivity;
import com.veldavo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallSettingsActivity extends DialerBaseActivity {

    public static final int DEFAULT_ID;

    public CallSettingsBaseBinding binding;

    public TabPreferences appSettings;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_settings);
        appSettings = new TabPreferences(this);

        binding.backButton.setOnClickListener(new IndexedClickListener(9, this));
        // Defaults to true. When the stored value is false, the switch is not touched and keeps
        // whatever state the layout gives it.
        if (appSettings.prefs.getBoolean("show_missed_call", true)) {
            binding.showMissedCallSwitch.setChecked(true, true);
        }

        final class ShowMissedCallListener extends Lambda implements Function1 {
            public ShowMissedCallListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // The switch passes its new checked state as a Boolean.
                boolean checked = (Boolean) o;
                appSettings.editor.putBoolean("show_missed_call", checked);
                appSettings.editor.apply();

                return Unit.INSTANCE;
            }
        }
        binding.showMissedCallSwitch.setOnCheckedChangeListener(new ShowMissedCallListener());

        // Defaults to 3 and is shown through an int cast. The text is set before the watcher below
        // is attached, so filling the field does not rewrite the preference.
        binding.callDelayEditText.setText(String.valueOf((int) appSettings.prefs.getLong("call_delay_duration", 3L)));

        TextView callDelayDurationEditText = binding.callDelayEditText;
        callDelayDurationEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Each keystroke saves the current text. Empty text stores 0, and "12" stores 12.
                long delay = String.valueOf(charSequence).length() == 0 ? 0L : Long.parseLong(String.valueOf(charSequence));
                appSettings.editor.putLong("call_delay_duration", delay);
                appSettings.editor.apply();
            }
        });
    }
}
