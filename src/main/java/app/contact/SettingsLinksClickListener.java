/*
 * Opens one of SettingsActivity's secondary screens on click: types 0 to 3 start the theme,
 * default tab, quick responses and credits screens, and any other type starts a feedback email.
 * The type is fixed at construction and no activity state is read, so each click does the same
 * thing every time, and SettingsActivity is never finished.
 */
package app.contact;

import com.veldavo.ui.settings.QuickResponsesActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.veldavo.ui.SettingsActivity;
import com.veldavo.ui.settings.CreditsActivity;
import com.veldavo.ui.settings.DefaultTabActivity;
import com.veldavo.ui.settings.ThemeSettingsActivity;

public final class SettingsLinksClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsLinksClickListener(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int initialValue = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity = this.activity;
                // Throws if the activity reference is null, before any screen starts.
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // An explicit intent, so the screen opens within this app on top of
                // SettingsActivity.
                settingsActivity.startActivity(new Intent(settingsActivity, ThemeSettingsActivity.class));
                return;
            case 1:
                int initialValue1 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");
                settingsActivity2.startActivity(new Intent(settingsActivity2, DefaultTabActivity.class));
                return;
            case 2:
                int initialValue2 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity3, "this$0");
                settingsActivity3.startActivity(new Intent(settingsActivity3, QuickResponsesActivity.class));
                return;
            case 3:
                int initialValue3 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity4, "this$0");
                settingsActivity4.startActivity(new Intent(settingsActivity4, CreditsActivity.class));
                return;
            default:
                // Negative types also end up here, e.g. -1 starts the email.
                int initialValue4 = SettingsActivity.INITIAL_VALUE;
                SettingsActivity settingsActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity5, "this$0");
                // SENDTO with a bare mailto: URI narrows the handlers to email apps, and
                // EXTRA_EMAIL takes an array because it holds a recipient list. Without such an
                // app, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
                settingsActivity5.startActivity(intent);
                return;
        }
    }
}
