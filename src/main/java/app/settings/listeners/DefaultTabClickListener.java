package app.settings.listeners;

import ab.i_2;

import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;

import app.databinding.NavigationBaseBinding;

import app.dialer.ui.TabPreferences;

import com.veldavo.ui.settings.DefaultTabActivity;

/**
 * Click handler for the default-tab radio buttons. Any tabIndex other than 0 or 1 takes the
 * default branch. The values it stores, 1 for home and 3 for contacts, pair with 0, 2 and 4 stored
 * by DefaultTabSelectListener, giving one value per button.
 */
public final class DefaultTabClickListener implements View.OnClickListener {

    public final int tabIndex;

    public final DefaultTabActivity activity;

    public DefaultTabClickListener(DefaultTabActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (tabIndex) {
            // Index 0 only hands off to the activity and writes no preference here.
            case 0: {
                ComponentActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                i_2.f("this$0", activity);
                activity.q.b();
                return;
            }
            case 1: {
                DefaultTabActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                i_2.f("this$0", activity);
                NavigationBaseBinding binding = activity.binding;
                // binding is read again before each button. If it is null, throw null raises a
                // NullPointerException, and buttons already toggled earlier in the branch stay as
                // they are.
                if (binding == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton homeRadioButton = binding.homeRadioButton;
                i_2.e("binding.homeRadioButton", homeRadioButton);
                // Buttons are checked and cleared by hand, so each branch must name all five. A
                // new tab has to be added to every branch of both listeners.
                homeRadioButton.setChecked(true);
                NavigationBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton lastViewedRadioButton = binding1.lastViewedRadioButton;
                i_2.e("binding.lastViewedRadioButton", lastViewedRadioButton);
                lastViewedRadioButton.setChecked(false);
                NavigationBaseBinding binding2 = activity.binding;
                if (binding2 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton recentsRadioButton = binding2.recentsRadioButton;
                i_2.e("binding.recentsRadioButton", recentsRadioButton);
                recentsRadioButton.setChecked(false);
                NavigationBaseBinding binding3 = activity.binding;
                if (binding3 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton contactsRadioButton = binding3.contactsRadioButton;
                i_2.e("binding.contactsRadioButton", contactsRadioButton);
                contactsRadioButton.setChecked(false);
                NavigationBaseBinding binding4 = activity.binding;
                if (binding4 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton repliesRadioButton = binding4.repliesRadioButton;
                i_2.e("binding.repliesRadioButton", repliesRadioButton);
                repliesRadioButton.setChecked(false);
                // The preference is written last. If appSettings is null, the buttons already show
                // the new choice but nothing is saved.
                TabPreferences appSettings = activity.appSettings;
                if (appSettings == null) {
                    i_2.j("appSettings");
                    throw null;
                }
                // 1 is the stored value for the home button.
                appSettings.setDefaultTab(1);
                return;
            }
            default: {
                DefaultTabActivity activity = this.activity;
                int defaultFlags = DefaultTabActivity.DEFAULT_FLAGS;
                i_2.f("this$0", activity);
                NavigationBaseBinding binding = activity.binding;
                if (binding == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton contactsRadioButton = binding.contactsRadioButton;
                i_2.e("binding.contactsRadioButton", contactsRadioButton);
                contactsRadioButton.setChecked(true);
                NavigationBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton lastViewedRadioButton = binding1.lastViewedRadioButton;
                i_2.e("binding.lastViewedRadioButton", lastViewedRadioButton);
                lastViewedRadioButton.setChecked(false);
                NavigationBaseBinding binding3 = activity.binding;
                if (binding3 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton homeRadioButton = binding3.homeRadioButton;
                i_2.e("binding.homeRadioButton", homeRadioButton);
                homeRadioButton.setChecked(false);
                NavigationBaseBinding binding4 = activity.binding;
                if (binding4 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton recentsRadioButton = binding4.recentsRadioButton;
                i_2.e("binding.recentsRadioButton", recentsRadioButton);
                recentsRadioButton.setChecked(false);
                NavigationBaseBinding binding5 = activity.binding;
                if (binding5 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton repliesRadioButton = binding5.repliesRadioButton;
                i_2.e("binding.repliesRadioButton", repliesRadioButton);
                repliesRadioButton.setChecked(false);
                TabPreferences appSettings = activity.appSettings;
                if (appSettings == null) {
                    i_2.j("appSettings");
                    throw null;
                }
                // 3 is the stored value for the contacts button.
                appSettings.setDefaultTab(3);
            }
        }
    }
}
