/*
 * Shows a bottom-anchored, cancelable confirmation dialog for deleting the call log: the cancel
 * button only closes it, while the delete button closes it and then runs the given callback. Each
 * call builds a new Dialog and binding, so nothing is kept between calls.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

import app.databinding.ButtonPairBaseBinding;

public final class CallLogDeleteDialog {
    public final Context context;

    public CallLogDeleteDialog(Context context) {
        this.context = context;
    }

    public final void showDeleteCallLogDialog(Function0<Unit> onDeleteClickListener) {
        Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.delete_call_log_dialog_layout, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        // The layout's binding names cancel_button positiveButton and delete_button negativeButton.
        ButtonPairBaseBinding inflate = (ButtonPairBaseBinding) binding;
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves the inflated layout to supply everything
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(inflate.getRoot());
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        layoutParams.copyFrom(window2.getAttributes());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM, giving a
        // full-width panel sized to its content at the bottom of the screen.
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.gravity = 80;
        inflate.positiveButton.setOnClickListener(new DismissDialogClickListener(dialog, 1));
        inflate.negativeButton.setOnClickListener(new DialogActionClickListener(dialog, onDeleteClickListener, 1));
        dialog.show();
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // The prepared attributes are applied only after show(), once the window is displayed.
            window3.setAttributes(layoutParams);
        }
    }

}
