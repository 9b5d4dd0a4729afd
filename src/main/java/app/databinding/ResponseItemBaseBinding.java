/*
 * Holds a response row's three views in final fields set once. The constructor takes
 * responseLayout, responseText, then itemLayout, which differs from the field order, and passes
 * zero observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResponseItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout itemLayout;

    public final ConstraintLayout responseLayout;

    public final AppCompatTextView responseText;

    public ResponseItemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout responseLayout, AppCompatTextView responseText, ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, 0);
        this.responseLayout = responseLayout;
        this.responseText = responseText;
        this.itemLayout = itemLayout;
    }
}
