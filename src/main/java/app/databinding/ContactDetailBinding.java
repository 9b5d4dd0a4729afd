/*
 * Abstract binding base for the contact-detail layout that exposes two ConstraintLayout views as
 * public final fields, set once in the constructor; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailBinding extends ViewDataBinding {
    public final ConstraintLayout contactLayout;
    public final ConstraintLayout lineLayout;

    public ContactDetailBinding(Object _bindingComponent, View _root,
        ConstraintLayout contactLayout, ConstraintLayout lineLayout) {
        super(_bindingComponent, _root, 0);
        this.contactLayout = contactLayout;
        this.lineLayout = lineLayout;
    }
}
