/*
 * Lets the user pick which tab the dialer opens on. onCreate reads the "default_tab" int from
 * TabPreferences (default 0) and checks the matching one of five radio buttons, unchecking the
 * other four. Clicks on the back button and on each row layout go to DefaultTabClickListener or
 * DefaultTabSelectListener instances, built with this activity and an index; those listeners
 * decide what is saved.
 */
package com.veldavo.ui.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.NavigationBaseBinding;
import app.dialer.ui.TabPreferences;
import app.settings.listeners.DefaultTabClickListener;
import app.settings.listeners.DefaultTabSelectListener;
import com.veldavo.DialerBaseActivity;
import com.veldavo.R;

public final class DefaultTabActivity extends DialerBaseActivity {

    public static final int DEFAULT_ID;

    // Flags read by this screen's click listeners; none are defined, so it is 0.
    public static final int DEFAULT_FLAGS = 0;

    public NavigationBaseBinding binding;

    /**
     * Preference wrapper, read once here and also available to the listeners through the activity.
     */
    public TabPreferences appSettings;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialising binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default_tab);
        appSettings = new TabPreferences(this);

        // Uses the same listener class as homeLayout but with index 0 rather than 1.
        binding.backButton.setOnClickListener(new DefaultTabClickListener(this, 0));

        // Setting Default Tab
        switch (appSettings.prefs.getInt("default_tab", 0)) {
            case 0:
                binding.lastViewedRadioButton.setChecked(true);
                binding.homeRadioButton.setChecked(false);
                binding.recentsRadioButton.setChecked(false);
                binding.contactsRadioButton.setChecked(false);
                binding.repliesRadioButton.setChecked(false);
                break;

            case 1:
                binding.homeRadioButton.setChecked(true);
                binding.lastViewedRadioButton.setChecked(false);
                binding.recentsRadioButton.setChecked(false);
                binding.contactsRadioButton.setChecked(false);
                binding.repliesRadioButton.setChecked(false);
                break;

            case 2:
                binding.recentsRadioButton.setChecked(true);
                binding.lastViewedRadioButton.setChecked(false);
                binding.homeRadioButton.setChecked(false);
                binding.contactsRadioButton.setChecked(false);
                binding.repliesRadioButton.setChecked(false);
                break;

            case 3:
                binding.contactsRadioButton.setChecked(true);
                binding.lastViewedRadioButton.setChecked(false);
                binding.homeRadioButton.setChecked(false);
                binding.recentsRadioButton.setChecked(false);
                binding.repliesRadioButton.setChecked(false);
                break;

            case 4:
                binding.repliesRadioButton.setChecked(true);
                binding.homeRadioButton.setChecked(false);
                binding.recentsRadioButton.setChecked(false);
                binding.contactsRadioButton.setChecked(false);
                binding.lastViewedRadioButton.setChecked(false);
                break;
        }

        // Setting up on Click Listeners
        binding.lastViewedLayout.setOnClickListener(new DefaultTabSelectListener(this, 0));
        binding.homeLayout.setOnClickListener(new DefaultTabClickListener(this, 1));
        binding.recentsLayout.setOnClickListener(new DefaultTabSelectListener(this, 1));
        binding.contactsLayout.setOnClickListener(new DefaultTabClickListener(this, 2));
        binding.repliesLayout.setOnClickListener(new DefaultTabSelectListener(this, 2));
    }
}
