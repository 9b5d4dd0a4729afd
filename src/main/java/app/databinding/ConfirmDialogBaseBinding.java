/*
 * Holds a confirmation dialog's cancel and delete buttons as final fields set once by the
 * constructor, with zero observable local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton deleteButton;

    public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, MaterialButton cancelButton, MaterialButton deleteButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }
}
