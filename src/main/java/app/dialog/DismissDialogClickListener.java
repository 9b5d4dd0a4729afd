package app.dialog;

import ab.i_2;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that closes the dialog it was built with. CallLogDeleteDialog passes variant 1 and
 * QuickResponseDialog passes variant 3.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch only dismisses the dialog, including the default for unknown values, so the
        // variant does not change behaviour.
        switch (variant) {
            case 0: {
                Dialog dialog = this.dialog;
                i_2.f("$dialog", dialog);
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                i_2.f("$dialog", dialog2);
                dialog2.dismiss();
                return;
            }
            case 2: {
                Dialog dialog3 = this.dialog;
                i_2.f("$dialog", dialog3);
                dialog3.dismiss();
                return;
            }
            case 3: {
                Dialog dialog4 = this.dialog;
                i_2.f("$dialog", dialog4);
                dialog4.dismiss();
                return;
            }
            default: {
                Dialog dialog5 = this.dialog;
                i_2.f("$dialog", dialog5);
                dialog5.dismiss();
                return;
            }
        }
    }
}
