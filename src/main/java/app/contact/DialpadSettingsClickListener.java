/*
 * Runs one of two DialpadActivity actions on click, chosen by the type fixed at construction; it
 * keeps no other state, so separate instances serve separate views.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import com.veldavo.ui.DialpadActivity;
import com.veldavo.ui.settings.DialpadSettingsActivity;

/**
 * Type 0 opens the dialpad settings screen; every other type (the dialpad button) brings the
 * keypad back.
 */
public final class DialpadSettingsClickListener implements View.OnClickListener {
    public final int type;
    public final DialpadActivity activity;

    public DialpadSettingsClickListener(DialpadActivity dialpadActivity, int type) {
        this.type = type;
        this.activity = dialpadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int startIndex = DialpadActivity.DEFAULT_START_INDEX;
                DialpadActivity dialpadActivity = this.activity;
                // The explicit Intent names DialpadSettingsActivity by class and leaves
                // DialpadActivity unfinished underneath it.
                dialpadActivity.startActivity(new Intent(dialpadActivity, DialpadSettingsActivity.class));
                return;
            default:
                DialpadActivity dialpadActivity2 = this.activity;
                int startIndex1 = DialpadActivity.DEFAULT_START_INDEX;
                // Delegates to the activity; negative types and any value above 0 land here.
                dialpadActivity2.hideDialpadLayout();
                return;
        }
    }
}
