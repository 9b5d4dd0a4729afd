/*
 * Holds a list row's container layout, icon and two text lines as final public fields, set once by
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * primaryText comes first and secondaryText last; both are AppCompatTextView, so swapping them
     * compiles without notice.
     */
    public TwoLineItemBindingBase(Object bindingComponent, View view, AppCompatTextView primaryText, AppCompatImageView iconImage, ConstraintLayout containerLayout, AppCompatTextView secondaryText) {
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.secondaryText = secondaryText;
    }
}
