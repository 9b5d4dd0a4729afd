/*
 * Shows a bottom-anchored dialog with a caller-supplied description that the user cannot cancel,
 * and keeps it in a field so a later dismiss() can close it. Each show() builds a new Dialog and
 * replaces the field, so dismiss() closes only the most recent one; calling dismiss() before any
 * show() does nothing.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

import app.databinding.BodyBaseBinding;

public final class DeletingDialog {
    /**
     * Null until the first show(), then reassigned by every later show().
     */
    public Dialog dialog;
    public final Context context;

    public DeletingDialog(Context context) {
        this.context = context;
    }

    public final void show(String description) {
        this.dialog = new Dialog(context);
        Dialog dialog = this.dialog;
        dialog.requestWindowFeature(1);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.deleting_dialog_layout, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        BodyBaseBinding inflate = (BodyBaseBinding) binding;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog3 = this.dialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.setContentView(inflate.getRoot());
        Dialog dialog4 = this.dialog;
        Intrinsics.checkNotNull(dialog4);
        // Back presses and outside touches do not close this dialog, so its owner has to call
        // dismiss().
        dialog4.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog5 = this.dialog;
        Intrinsics.checkNotNull(dialog5);
        Window window2 = dialog5.getWindow();
        Intrinsics.checkNotNull(window2);
        layoutParams.copyFrom(window2.getAttributes());
        // Full width (-1 is MATCH_PARENT), content height (-2 is WRAP_CONTENT), anchored at the
        // bottom (80 is Gravity.BOTTOM).
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.gravity = 80;
        TextView textView = inflate.bodyText;
        // The description is set only when the binding has a bodyText view; otherwise the dialog
        // shows without it.
        if (textView != null) {
            textView.setText(description);
        }
        Dialog dialog6 = this.dialog;
        Intrinsics.checkNotNull(dialog6);
        dialog6.show();
        Dialog dialog7 = this.dialog;
        Intrinsics.checkNotNull(dialog7);
        Window window3 = dialog7.getWindow();
        if (window3 != null) {
            // As in the other dialogs, the layout parameters are applied only after show().
            window3.setAttributes(layoutParams);
        }
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
