package app.contact;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldavo.ui.ReplyActivity;

import app.databinding.SettingsBindingBase;

/**
 * Type 0 opens the picker for saved contacts; any other type opens it for excepted contacts.
 */
public final class ReplyContactsClickListener implements View.OnClickListener {
    public final int type;
    public final ReplyActivity activity;

    public ReplyContactsClickListener(ReplyActivity replyActivity, int type) {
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
                SettingsBindingBase settingsBindingBase = replyActivity.binding;
                if (settingsBindingBase != null) {
                    ConstraintLayout constraintLayout = settingsBindingBase.savedContactsButton;
                    ab.i_2.e("binding.savedContactsButton", constraintLayout);
                    // The pressed button's layout is passed, so openContactPicker receives the
                    // button that started it.
                    replyActivity.openContactPicker(constraintLayout);
                    return;
                }
                ab.i_2.j("binding");
                throw null;
            default:
                int flags1 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity2 = this.activity;
                ab.i_2.f("this$0", replyActivity2);
                SettingsBindingBase settingsBindingBase2 = replyActivity2.binding;
                if (settingsBindingBase2 != null) {
                    ConstraintLayout constraintLayout2 = settingsBindingBase2.exceptContactsButton;
                    ab.i_2.e("binding.exceptContactsButton", constraintLayout2);
                    // A null binding throws before the picker opens.
                    replyActivity2.openContactPicker(constraintLayout2);
                    return;
                }
                ab.i_2.j("binding");
                throw null;
        }
    }
}
