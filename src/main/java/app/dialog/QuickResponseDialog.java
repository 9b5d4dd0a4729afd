/*
 * Shows a bottom-anchored dialog for editing a quick response: the edit text is prefilled with the
 * given message, cancel just closes it, and add hands non-empty text to the callback through
 * AddResponseClickListener. Back and outside touches do not close it, and after showing it the
 * code focuses the edit text and changes the window flags and soft-input mode.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

import app.databinding.ResponseBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuickResponseDialog {
    public final Context context;

    public QuickResponseDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void show(String message, Function1<? super String, Unit> onAddClickListener) {
        // The message is checked under the name "response"; a null message throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(message, "response");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.quick_response_dialog_layout, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        ResponseBaseBinding inflate = (ResponseBaseBinding) binding;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(inflate.getRoot());
        // Only the cancel and add buttons close the dialog, and add refuses empty text.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        layoutParams.copyFrom(window2.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.gravity = 80;
        inflate.responseEditText.setText(message);
        // Puts the cursor after the prefilled text, for example at index 5 for "Hello".
        inflate.responseEditText.setSelection(message.length());
        inflate.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 3));
        inflate.addButton.setOnClickListener(new AddResponseClickListener(inflate, this, dialog, onAddClickListener));
        dialog.show();
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setAttributes(layoutParams);
        }
        // These window flag and soft-input changes, and the focus request, all come after show(),
        // once the dialog's window is on screen.
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            window4.clearFlags(131080);
        }
        inflate.responseEditText.requestFocus();
        Window window5 = dialog.getWindow();
        if (window5 != null) {
            window5.setSoftInputMode(5);
        }
    }

}
