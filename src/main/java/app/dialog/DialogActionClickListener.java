/*
 * Dismisses a dialog and then runs a no-argument callback when a view is clicked. The variant
 * picks one of four branches that differ only in the parameter name used in the null-check
 * message: 0 continue, 1 and 2 delete, anything else restart now. CallLogDeleteDialog uses variant
 * 1.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Any value is accepted; every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int variant;
    public final Dialog dialog;
    public final Function0 listener;

    public DialogActionClickListener(Dialog dialog, Function0 listener, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                Dialog dialog = this.dialog;
                Function0 onContinueClickListener = this.listener;
                // These checks throw NullPointerException if the dialog or callback is null,
                // before the dialog is touched.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onContinueClickListener, "$onContinueClickListener");
                // Dismissing first means the callback always runs with this dialog already
                // closing; every branch keeps this order.
                dialog.dismiss();
                onContinueClickListener.invoke();
                return;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                Function0 onDeleteClickListener = this.listener;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(onDeleteClickListener, "$onDeleteClickListener");
                dialog2.dismiss();
                onDeleteClickListener.invoke();
                return;
            }
            case 2: {
                Dialog dialog3 = this.dialog;
                Function0 onDeleteClickListener2 = this.listener;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(onDeleteClickListener2, "$onDeleteClickListener");
                dialog3.dismiss();
                onDeleteClickListener2.invoke();
                return;
            }
            default: {
                Dialog dialog4 = this.dialog;
                Function0 onRestartNowClickListener = this.listener;
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                Intrinsics.checkNotNullParameter(onRestartNowClickListener, "$onRestartNowClickListener");
                dialog4.dismiss();
                onRestartNowClickListener.invoke();
                return;
            }
        }
    }
}
