/*
 * Holds the two MaterialButton views of a binding as public final fields. A subclass looks the
 * views up and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public DialogButtonsBindingBase(Object bindingComponent, View view, MaterialButton primaryButton, MaterialButton secondaryButton) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
