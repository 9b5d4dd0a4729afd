/*
 * Keeps one AppCompatTextView as a public final field, set once by the constructor from a view
 * that the subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeadingBindingBase extends ViewDataBinding {
    public final AppCompatTextView headingText;

    public HeadingBindingBase(Object bindingComponent, View view, AppCompatTextView headingText) {
        super(bindingComponent, view, 0);
        this.headingText = headingText;
    }
}
