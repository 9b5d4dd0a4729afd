/*
 * Handles the add button of the quick-response dialog: empty text only raises a short toast and
 * leaves the dialog open, while any other text closes the dialog and goes to the caller's
 * callback. QuickResponseDialog creates it with the binding, itself as owner, the dialog and the
 * callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.veldavo.R;

import app.databinding.ResponseBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddResponseClickListener implements View.OnClickListener {
    public final ResponseBaseBinding dialogBinding;
    public final QuickResponseDialog owner;
    public final Dialog dialog;
    public final Function1<? super String, Unit> onAddClickListener;

    public AddResponseClickListener(ResponseBaseBinding responseBaseBinding, QuickResponseDialog quickResponseDialog, Dialog dialog, Function1<? super String, Unit> onAddClickListener) {
        this.dialogBinding = responseBaseBinding;
        this.owner = quickResponseDialog;
        this.dialog = dialog;
        this.onAddClickListener = onAddClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResponseBaseBinding dialogBinding = this.dialogBinding;
        QuickResponseDialog owner = this.owner;
        Dialog dialog = this.dialog;
        Function1 onAddClickListener = this.onAddClickListener;
        // Each check throws a NullPointerException naming the field if it is null, before anything
        // is shown or dismissed.
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(onAddClickListener, "$onAddClickListener");
        // Only zero-length text takes the toast path; text made only of spaces still counts as a
        // response.
        if ((String.valueOf(dialogBinding.responseEditText.getText()).length() == 0 ? 1 : 0) != 0) {
            Context context = owner.context;
            Toast.makeText(context, context.getText(R.string.please_type_a_response_first), 0).show();
        } else {
            // The dialog is dismissed before the callback runs, and the text is read from the
            // binding after that, which still holds it.
            dialog.dismiss();
            onAddClickListener.invoke(String.valueOf(dialogBinding.responseEditText.getText()));
        }
    }
}
