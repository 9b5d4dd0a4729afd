package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.veldavo.ui.settings.CallSettingsActivity;
import com.veldavo.ui.settings.DialpadSettingsActivity;

/**
 * One listener type for several screens' buttons: index picks the action and target is the screen
 * it acts on. 9 is the back button of CallSettingsActivity, 10 that of DialpadSettingsActivity;
 * both go back.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 9:
                ComponentActivity callSettings = (CallSettingsActivity) target;
                callSettings.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                ComponentActivity dialpadSettings = (DialpadSettingsActivity) target;
                dialpadSettings.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
