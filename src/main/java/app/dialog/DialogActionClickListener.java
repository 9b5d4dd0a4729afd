package app.dialog;

import ab.i_2;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that closes its dialog and then runs the given callback. CallLogDeleteDialog
 * passes variant 1.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;
    public final za.a_2 listener;

    public DialogActionClickListener(Dialog dialog, za.a_2 listener, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All branches behave the same, and unknown variants fall to the default branch.
        switch (variant) {
            case 0: {
                Dialog dialog = this.dialog;
                za.a_2 onContinueClickListener = this.listener;
                i_2.f("$dialog", dialog);
                i_2.f("$onContinueClickListener", onContinueClickListener);
                // Dismiss runs before the callback, so the dialog stays dismissed even if the
                // callback throws.
                dialog.dismiss();
                onContinueClickListener.e();
                return;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                za.a_2 onDeleteClickListener = this.listener;
                i_2.f("$dialog", dialog2);
                i_2.f("$onDeleteClickListener", onDeleteClickListener);
                dialog2.dismiss();
                onDeleteClickListener.e();
                return;
            }
            case 2: {
                Dialog dialog3 = this.dialog;
                za.a_2 onDeleteClickListener2 = this.listener;
                i_2.f("$dialog", dialog3);
                i_2.f("$onDeleteClickListener", onDeleteClickListener2);
                dialog3.dismiss();
                onDeleteClickListener2.e();
                return;
            }
            default: {
                Dialog dialog4 = this.dialog;
                za.a_2 onRestartNowClickListener = this.listener;
                i_2.f("$dialog", dialog4);
                i_2.f("$onRestartNowClickListener", onRestartNowClickListener);
                dialog4.dismiss();
                onRestartNowClickListener.e();
                return;
            }
        }
    }
}
