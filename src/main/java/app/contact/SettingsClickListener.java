/*
 * Turns clicks in SettingsActivity into navigation, with the type fixed at construction choosing
 * the target. No branch reads a binding or other activity state, so a click works as soon as the
 * activity exists. Each branch either goes back or starts another screen without finishing
 * SettingsActivity.
 */
package app.contact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.veldavo.ui.SettingsActivity;
import com.veldavo.ui.settings.BlockNumbersActivity;
import com.veldavo.ui.settings.CallSettingsActivity;
import com.veldavo.ui.settings.DialpadSettingsActivity;

/**
 * Type picks the action: 0 goes back; 1 and 2 open settings screens; 3 opens
 * the policy page; any other value opens blocked numbers.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Back goes through the back dispatcher, so registered back callbacks run before the
            // default handling.
            case 0:
                int initialValue = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity = this.activity;
                // Throws if the activity reference is null, before any action.
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ((ComponentActivity) settingsActivity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int initialValue1 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");
                // Explicit intents name the target class, so these screens open inside this app on
                // top of SettingsActivity.
                settingsActivity2.startActivity(new Intent(settingsActivity2, DialpadSettingsActivity.class));
                return;
            case 2:
                int initialValue2 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity3, "this$0");
                settingsActivity3.startActivity(new Intent(settingsActivity3, CallSettingsActivity.class));
                return;
            case 3:
                int initialValue3 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity4, "this$0");
                // This implicit VIEW intent leaves the choice of app to the system; if no
                // installed app handles web links, startActivity throws ActivityNotFoundException,
                // and it leaves onClick uncaught.
                settingsActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy/home")));
                return;
            default:
                int initialValue4 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity5, "this$0");
                // Negative types also reach this branch.
                settingsActivity5.startActivity(new Intent(settingsActivity5, BlockNumbersActivity.class));
                return;
        }
    }
}
