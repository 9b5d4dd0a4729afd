/*
 * Holds three views of a link row as public final fields, filled once by the constructor in
 * parameter order. A subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinkItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout lineLayout;

    public final AppCompatTextView linkText;

    public final ConstraintLayout linkLayout;

    public LinkItemBindingBase(Object bindingComponent, View view, ConstraintLayout lineLayout, AppCompatTextView linkText, ConstraintLayout linkLayout) {
        // The 0 means there are no observable local fields.
        super(bindingComponent, view, 0);
        this.lineLayout = lineLayout;
        this.linkText = linkText;
        this.linkLayout = linkLayout;
    }
}
