/*
 * Holds the positive and negative MaterialButton references for a two-button layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {

    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    /**
     * The constructor takes the positive button first, but the fields declare the negative button
     * first.
     */
    public ButtonPairBaseBinding(Object object, View view, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(object, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
