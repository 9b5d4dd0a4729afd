/*
 * Starts each settings screen with Robolectric and checks what its controls write to the
 * app_settings preferences, what each control shows, and which activity or intent each row starts.
 * The dialer role is taken before every test. AppCompat's night mode is process-wide state that
 * the theme test changes, so it is reset to follow-system after each test.
 */
package com.veldavo.ui.settings;

import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.ui.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screens, each started as the app starts it, with the default-dialer role held. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The same preferences file the screens read and write. Keys are seeded with commit so each
     * value is stored before the activity reads it.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        holdDialerRole();
    }

    @After
    public void resetNightMode() {
        // AppCompatDelegate keeps the night mode statically, so without this reset the theme
        // test's last choice would carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Clicks the row and names what it started: the component class for an explicit intent,
     * otherwise the action, a space and the data URI. getNextStartedActivity takes the intent off
     * the queue, so each call sees only its own click.
     */
    private static String startedBy(Activity activity, View row) {
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndShowTabAndVersion() {
        // Stored tab 2 is shown as Recents, the same index the default-tab test gives the recents
        // row.
        prefs.edit().putInt("default_tab", 2).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals("Recents", activity.binding.tabName.getText().toString());
        assertEquals("3.0.2", activity.binding.versionCode.getText().toString());
        assertEquals(ThemeSettingsActivity.class.getName(), startedBy(activity, activity.binding.themeSettingsButton));
        assertEquals(DialpadSettingsActivity.class.getName(), startedBy(activity, activity.binding.dialpadSettingsButton));
        assertEquals(DefaultTabActivity.class.getName(), startedBy(activity, activity.binding.defaultTabSettingsButton));
        assertEquals(CallSettingsActivity.class.getName(), startedBy(activity, activity.binding.callSettingsButton));
        assertEquals("com.veldavo.ui.settings.QuickResponsesActivity", startedBy(activity, activity.binding.quickResponseButton));
        assertEquals(CreditsActivity.class.getName(), startedBy(activity, activity.binding.creditsButton));
        assertEquals(BlockNumbersActivity.class.getName(), startedBy(activity, activity.binding.blockNumbersButton));
        // For the privacy row only the view action and the https scheme are checked.
        assertTrue(startedBy(activity, activity.binding.privacyPolicyButton).startsWith(Intent.ACTION_VIEW + " https://"));

        activity.binding.contactMeButton.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " mailto:", mail.getAction() + " " + mail.getData());
        // The mail intent must use the send-to action, bare mailto: data and exactly one address.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
    }

    @Test
    public void themeChoiceIsStoredAndApplied() {
        // 0 means light. The clicks below show 1 stored for dark and 2 for follow-system, each
        // applied at once as the matching AppCompatDelegate mode.
        prefs.edit().putInt("day_night_mode", 0).commit();
        ThemeSettingsActivity activity = Robolectric.buildActivity(ThemeSettingsActivity.class).setup().get();
        assertTrue(activity.binding.lightModeRadioButton.isChecked());

        activity.binding.darkModeLayout.performClick();
        // -9 is used as the fallback so that a missing key fails the check.
        assertEquals(1, prefs.getInt("day_night_mode", -9));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.binding.darkModeRadioButton.isChecked());
        assertFalse(activity.binding.lightModeRadioButton.isChecked());

        activity.binding.systemDefaultLayout.performClick();
        assertEquals(2, prefs.getInt("day_night_mode", -9));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        activity.binding.lightModeLayout.performClick();
        assertEquals(0, prefs.getInt("day_night_mode", -9));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.binding.lightModeRadioButton.isChecked());
        assertFalse(activity.binding.systemDefaultRadioButton.isChecked());
    }

    @Test
    public void defaultTabRowsStoreTheirTabAndTheNextStartShowsIt() {
        DefaultTabActivity activity = Robolectric.buildActivity(DefaultTabActivity.class).setup().get();
        // With no default_tab stored, the last-viewed row starts checked.
        assertTrue(activity.binding.lastViewedRadioButton.isChecked());

        // Indexed by the stored tab value: 0 is last viewed, 1 home, 2 recents, 3 contacts and 4
        // replies.
        View[] rows = {activity.binding.lastViewedLayout, activity.binding.homeLayout, activity.binding.recentsLayout,
                activity.binding.contactsLayout, activity.binding.repliesLayout};
        // Walks down from 4 so that every click changes the stored value, ending at 0.
        for (int tab = 4; tab >= 0; tab--) {
            rows[tab].performClick();
            assertEquals(tab, prefs.getInt("default_tab", -1));
        }
        activity.binding.contactsLayout.performClick();
        assertTrue(activity.binding.contactsRadioButton.isChecked());
        assertFalse(activity.binding.lastViewedRadioButton.isChecked());

        // A new activity reads the stored 3 and checks the contacts row, which shows the choice
        // lasts beyond the screen that made it.
        DefaultTabActivity next = Robolectric.buildActivity(DefaultTabActivity.class).setup().get();
        assertTrue(next.binding.contactsRadioButton.isChecked());
        assertFalse(next.binding.lastViewedRadioButton.isChecked());
    }

    @Test
    public void callSettingsStoreMissedCallSwitchAndDelay() {
        CallSettingsActivity activity = Robolectric.buildActivity(CallSettingsActivity.class).setup().get();
        // Defaults are shown: the missed-call switch is on and the delay reads 3.
        assertTrue(activity.binding.showMissedCallSwitch.isChecked());
        assertEquals("3", activity.binding.callDelayEditText.getText().toString());

        activity.binding.showMissedCallSwitch.performClick();
        assertFalse(prefs.getBoolean("show_missed_call", true));
        activity.binding.callDelayEditText.setText("15");
        // The delay is stored as a long as soon as the text changes; there is no save step.
        assertEquals(15L, prefs.getLong("call_delay_duration", -1));
        // an emptied field stores 0
        activity.binding.callDelayEditText.setText("");
        assertEquals(0L, prefs.getLong("call_delay_duration", -1));
    }

    @Test
    public void dialpadSettingsSwitchesStoreKeySoundAndVibration() {
        DialpadSettingsActivity activity = Robolectric.buildActivity(DialpadSettingsActivity.class).setup().get();
        // Key sound starts off and vibration starts on. Each click flips its switch and stores the
        // new value.
        assertFalse(activity.binding.firstSwitcher.isChecked());
        assertTrue(activity.binding.secondSwitcher.isChecked());

        activity.binding.firstSwitcher.performClick();
        activity.binding.secondSwitcher.performClick();
        assertTrue(prefs.getBoolean("play_sound_on_key_press", false));
        assertFalse(prefs.getBoolean("vibrate_on_key_press", true));
    }

    @Test
    public void creditsListHeadingsAndLinksAndALinkOpens() {
        CreditsActivity activity = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // A tall 4000-pixel layout gives enough bound rows that position 1 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // There is one adapter item per entry of the static credits list, headings and links
        // alike.
        assertEquals(CreditsActivity.credits.size(), list.getAdapter().getItemCount());

        // row 1 is the first link under the first heading
        TextView link = list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.veldavo.R.id.link);
        assertEquals("Icon by Lena Frost on freeicons.io", link.getText().toString());
        // The link text carries a ClickableSpan. Calling onClick directly stands in for a tap, and
        // it starts a view intent for that credit's address.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        spans[0].onClick(link);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://lenafrost.example/", opened.getDataString());
    }
}
