/*
 * Handles two more radio options on ReplyActivity, chosen by the type fixed at construction, and
 * shares the activity's binding and pickContact launcher with ReplyClickListener. Type 0 only
 * selects its option; any other type selects its option and then opens SelectContactActivity. Both
 * branches read binding first and throw UninitializedPropertyAccessException if it is unset, so
 * neither works before the activity has set it up.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldavo.ui.ReplyActivity;
import com.veldavo.ui.SelectContactActivity;

import app.databinding.SettingsBindingBase;

import kotlin.jvm.internal.Intrinsics;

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
                // Throws if the activity reference is null, before the binding is read.
                Intrinsics.checkNotNullParameter(replyActivity, "this$0");
                SettingsBindingBase settingsBindingBase = replyActivity.binding;
                if (settingsBindingBase != null) {
                    ConstraintLayout constraintLayout = settingsBindingBase.timeLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.savedContactsButton");
                    // The pressed button's layout is passed, so updateRadioGroup receives the
                    // button that started it.
                    replyActivity.updateRadioGroup(constraintLayout);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any type other than 0, including negative ones, takes this branch.
            default:
                int flags1 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(replyActivity2, "this$0");
                SettingsBindingBase settingsBindingBase2 = replyActivity2.binding;
                if (settingsBindingBase2 != null) {
                    ConstraintLayout constraintLayout2 = settingsBindingBase2.settingsLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.exceptContactsButton");
                    // A null binding throws before the radio button changes.
                    replyActivity2.updateRadioGroup(constraintLayout2);
                    // The launch follows the radio update; the picked contact goes to the callback
                    // pickContact was registered with, so this listener never sees the result.
                    replyActivity2.pickContact.launch(new Intent(replyActivity2, SelectContactActivity.class));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
