/*
 * Settings screen. On creation it binds the layout, loads tab preferences and wires each row to
 * one of two listener classes with an index. The two classes alternate down the rows, and each
 * uses the indexes 0 to 4. On every resume it reads the "default_tab" preference and shows the
 * matching tab name, so a change made on another screen appears on return.
 */
package com.veldavo.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.veldavo.DialerBaseActivity;
import com.veldavo.R;

import app.databinding.SettingsBinding;
import app.contact.SettingsClickListener;
import app.contact.SettingsLinksClickListener;
import app.dialer.ui.TabPreferences;

public final class SettingsActivity extends DialerBaseActivity {
    // Value the row listeners read before acting; nothing else is set, so it is 0.
    public static final int INITIAL_VALUE = 0;

    public SettingsBinding binding;
    public TabPreferences appSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        // onResume always follows onCreate, so appSettings is set before onResume reads it.
        appSettings = new TabPreferences(this);

        // A row's action is chosen by listener class and index together. For example, index 1
        // means the dialpad row for SettingsClickListener but the default-tab row for
        // SettingsLinksClickListener.
        binding.backButton.setOnClickListener(new SettingsClickListener(this, 0));

        // The version shown is a fixed string, not read from the installed package.
        binding.versionCode.setText("3.0.2");

        binding.themeSettingsButton.setOnClickListener(new SettingsLinksClickListener(SettingsActivity.this, 0));

        binding.dialpadSettingsButton.setOnClickListener(new SettingsClickListener(this, 1));

        binding.defaultTabSettingsButton.setOnClickListener(new SettingsLinksClickListener(SettingsActivity.this, 1));

        binding.callSettingsButton.setOnClickListener(new SettingsClickListener(this, 2));

        binding.quickResponseButton.setOnClickListener(new SettingsLinksClickListener(SettingsActivity.this, 2));

        binding.privacyPolicyButton.setOnClickListener(new SettingsClickListener(this, 3));

        binding.creditsButton.setOnClickListener(new SettingsLinksClickListener(SettingsActivity.this, 3));

        binding.blockNumbersButton.setOnClickListener(new SettingsClickListener(this, 4));

        binding.contactMeButton.setOnClickListener(new SettingsLinksClickListener(SettingsActivity.this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();

        TextView tabName = binding.tabName;
        TabPreferences prefs = appSettings;

        // A missing key gives 0. The mapping is 0 last viewed, 1 home, 2 recents, 3 contacts, and
        // any other value replies; for example, 2 shows the recents name.
        int initialTab = prefs.prefs.getInt("default_tab", 0);
        int tabNameResource;
        if (initialTab != 0) {
            if (initialTab != 1) {
                if (initialTab != 2) {
                    if (initialTab != 3) {
                        tabNameResource = R.string.replies;
                    } else {
                        tabNameResource = R.string.contacts;
                    }
                } else {
                    tabNameResource = R.string.recents;
                }
            } else {
                tabNameResource = R.string.home;
            }
        } else {
            tabNameResource = R.string.last_viewed;
        }

        tabName.setText(getString(tabNameResource));
    }
}
