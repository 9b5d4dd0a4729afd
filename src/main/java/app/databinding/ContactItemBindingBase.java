/*
 * Holds a contact row's views as final public fields, set once by a subclass; the image, letter
 * and name fields may be null when the two-view constructor is used.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout contactLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView letterImage;
    public final ConstraintLayout lineLayout;
    public final AppCompatTextView nameText;

    /**
     * contactLayout and lineLayout share a type and are separated only by position, so the
     * compiler cannot catch a swap between them.
     */
    public ContactItemBindingBase(Object bindingComponent, View view, ConstraintLayout contactLayout, AppCompatImageView imageView, AppCompatTextView letterImage, ConstraintLayout lineLayout, AppCompatTextView nameText) {
        super(bindingComponent, view, 0);
        this.contactLayout = contactLayout;
        this.imageView = imageView;
        this.letterImage = letterImage;
        this.lineLayout = lineLayout;
        this.nameText = nameText;
    }
}
