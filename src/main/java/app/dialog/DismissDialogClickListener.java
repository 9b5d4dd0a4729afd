/*
 * Closes the given dialog when a view is clicked; the variant selects one of five branches that
 * all do the same null check and dismiss, so its value does not change behavior.
 * CallLogDeleteDialog passes variant 1 and QuickResponseDialog variant 3.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    /**
     * Any int is valid; values outside 0 to 3 go to the default branch.
     */
    public DismissDialogClickListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                Dialog dialog = this.dialog;
                // Throws NullPointerException if the dialog is null; otherwise dismisses it.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            }
            case 2: {
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                dialog3.dismiss();
                return;
            }
            case 3: {
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                dialog4.dismiss();
                return;
            }
            default: {
                Dialog dialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog5, "$dialog");
                dialog5.dismiss();
                return;
            }
        }
    }
}
