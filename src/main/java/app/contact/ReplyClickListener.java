package app.contact;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ReplyActivity;

import app.databinding.SettingsBindingBase;

import app.dialer.ui.SnackbarMessage;

/**
 * Types 0 to 2 map to fixed buttons; any other type takes the save branch in default.
 */
public final class ReplyClickListener implements View.OnClickListener {
    public final int type;
    public final ReplyActivity activity;

    public ReplyClickListener(ReplyActivity replyActivity, int type) {
        this.type = type;
        this.activity = replyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int flags = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity = this.activity;
                ab.i_2.f("this$0", replyActivity);
                ((ComponentActivity) replyActivity).q.b();
                return;
            case 1:
                int flags1 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity2 = this.activity;
                ab.i_2.f("this$0", replyActivity2);
                SettingsBindingBase settingsBindingBase = replyActivity2.binding;
                if (settingsBindingBase != null) {
                    ConstraintLayout constraintLayout = settingsBindingBase.allContactsButton;
                    ab.i_2.e("binding.allContactsButton", constraintLayout);
                    // The pressed button's own layout is passed, so openContactPicker receives the
                    // button that started it.
                    replyActivity2.openContactPicker(constraintLayout);
                    return;
                }
                ab.i_2.j("binding");
                throw null;
            case 2:
                int flags2 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity3 = this.activity;
                ab.i_2.f("this$0", replyActivity3);
                SettingsBindingBase settingsBindingBase2 = replyActivity3.binding;
                if (settingsBindingBase2 != null) {
                    ConstraintLayout constraintLayout2 = settingsBindingBase2.selectedContactsButton;
                    ab.i_2.e("binding.selectedContactsButton", constraintLayout2);
                    replyActivity3.openContactPicker(constraintLayout2);
                    return;
                }
                ab.i_2.j("binding");
                throw null;
            default:
                int flags3 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity4 = this.activity;
                ab.i_2.f("this$0", replyActivity4);
                SettingsBindingBase settingsBindingBase3 = replyActivity4.binding;
                if (settingsBindingBase3 != null) {
                    // Empty text blocks saving and shows a snackbar instead. The length is not
                    // trimmed, so a single space counts as non-empty and goes on to be saved.
                    if (String.valueOf(settingsBindingBase3.nameEditText.getText()).length() == 0) {
                        SettingsBindingBase settingsBindingBase4 = replyActivity4.binding;
                        if (settingsBindingBase4 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        CoordinatorLayout coordinatorLayout = settingsBindingBase4.parent;
                        ab.i_2.e("binding.parent", coordinatorLayout);
                        String string = replyActivity4.getResources().getString(R.string.reply_message_empty);
                        ab.i_2.e("resources.getString(R.string.reply_message_empty)", string);
                        new SnackbarMessage(replyActivity4, coordinatorLayout, string).show();
                        return;
                    }
                    // Reached only when the text is non-empty, so SaveAlarmCoroutine never starts
                    // with empty text.
                    t7.b_2.B(ib.q0_2.j, null, new ReplyActivity.SaveAlarmCoroutine(replyActivity4, null), 3);
                    return;
                }
                ab.i_2.j("binding");
                throw null;
        }
    }
}
