package app.dialog;

import ab.i_2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.veldavo.R;

import app.databinding.ResponseBaseBinding;

import app.functions.l_2;

/**
 * Handles the add button of QuickResponseDialog by checking the typed response before handing it
 * on.
 */
public final class AddResponseClickListener implements View.OnClickListener {
    public final ResponseBaseBinding dialogBinding;
    public final QuickResponseDialog owner;
    public final Dialog dialog;
    public final l_2<? super String, pa.e_2> onAddClickListener;

    public AddResponseClickListener(ResponseBaseBinding responseBaseBinding, QuickResponseDialog quickResponseDialog, Dialog dialog, l_2<? super String, pa.e_2> onAddClickListener) {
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
        l_2 onAddClickListener = this.onAddClickListener;
        i_2.f("$dialogBinding", dialogBinding);
        i_2.f("this$0", owner);
        i_2.f("$dialog", dialog);
        i_2.f("$onAddClickListener", onAddClickListener);
        // Only zero-length text is rejected, and whitespace-only text passes. On rejection the
        // dialog stays open so the user can type.
        if ((String.valueOf(dialogBinding.responseEditText.getText()).length() == 0 ? 1 : 0) != 0) {
            Context context = owner.context;
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getText(R.string.please_type_a_response_first), 0).show();
        } else {
            // The text is read again after dismiss, and the callback receives it exactly as typed,
            // untrimmed.
            dialog.dismiss();
            onAddClickListener.d(String.valueOf(dialogBinding.responseEditText.getText()));
        }
    }
}
