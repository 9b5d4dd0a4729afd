/*
 * Dispatches clicks on ReplyActivity's controls by the type fixed at construction: going back,
 * picking one of two radio options, or saving. The second option also opens SelectContactActivity
 * through the activity's pickContact launcher, so the chosen contact reaches the activity, not
 * this listener. Saving first checks that nameEditText holds text and shows a snackbar if it does
 * not; otherwise it hands the activity to saveAlarm in a coroutine. Every branch but back reads
 * the activity's binding and throws UninitializedPropertyAccessException if it is unset.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ReplyActivity;
import com.veldavo.ui.SelectContactActivity;

import app.databinding.SettingsBindingBase;

import app.dialer.ui.SnackbarMessage;

import com.veldavo.ui.SaveAlarmCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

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
            // Back goes through the activity's back dispatcher, so any registered back callbacks
            // run before the default handling.
            case 0:
                int flags = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity = this.activity;
                Intrinsics.checkNotNullParameter(replyActivity, "this$0");
                ((ComponentActivity) replyActivity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int flags1 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(replyActivity2, "this$0");
                SettingsBindingBase settingsBindingBase = replyActivity2.binding;
                if (settingsBindingBase != null) {
                    ConstraintLayout constraintLayout = settingsBindingBase.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.allContactsButton");
                    // The pressed button's own layout is passed, so updateRadioGroup receives the
                    // button that started it.
                    replyActivity2.updateRadioGroup(constraintLayout);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                int flags2 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(replyActivity3, "this$0");
                SettingsBindingBase settingsBindingBase2 = replyActivity3.binding;
                if (settingsBindingBase2 != null) {
                    ConstraintLayout constraintLayout2 = settingsBindingBase2.durationLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.selectedContactsButton");
                    // The radio group is updated before the picker opens, so it changes whether or
                    // not a contact is then picked.
                    replyActivity3.updateRadioGroup(constraintLayout2);
                    replyActivity3.pickContact.launch(new Intent(replyActivity3, SelectContactActivity.class));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int flags3 = ReplyActivity.DEFAULT_FLAGS;
                ReplyActivity replyActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(replyActivity4, "this$0");
                SettingsBindingBase settingsBindingBase3 = replyActivity4.binding;
                if (settingsBindingBase3 != null) {
                    // Only an empty field stops the save; whitespace is not trimmed, so a single
                    // space has length 1 and passes.
                    if (String.valueOf(settingsBindingBase3.nameEditText.getText()).length() == 0) {
                        SettingsBindingBase settingsBindingBase4 = replyActivity4.binding;
                        if (settingsBindingBase4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The snackbar is anchored to the coordinator layout, so it shows over
                        // this screen's content.
                        CoordinatorLayout coordinatorLayout = settingsBindingBase4.coordinatorLayout;
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parent");
                        String string = replyActivity4.getResources().getString(R.string.reply_message_empty);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.reply_message_empty)");
                        new SnackbarMessage(replyActivity4, coordinatorLayout, string).show();
                        return;
                    }
                    // GlobalScope with an empty context runs saveAlarm on the Default dispatcher,
                    // off the main thread, and ties it to no lifecycle: onClick returns at once,
                    // and the save goes on even if ReplyActivity is destroyed. The activity itself
                    // is captured, not a copy of its fields, so saveAlarm sees the activity's
                    // state as it is when the save runs.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveAlarmCoroutineKt.saveAlarm(replyActivity4, continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
