/*
 * Holds a name item's root ConstraintLayout as rootLayout; the 0 passed to ViewDataBinding means
 * no observable data fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NameItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public NameItemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
