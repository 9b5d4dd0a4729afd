/*
 * Keeps the five views of a contact image layout as public final fields for ContactImageBinding.
 * The constructor stores each one as given and passes the binding component and root to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContactImageBindingBase extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView image;
    public final ConstraintLayout imageLayout;
    public final AppCompatTextView letterImage;
    public final AppCompatTextView name;

        public ContactImageBindingBase(Object bindingComponent, View root_, 
            ConstraintLayout rootLayout, ShapeableImageView image, ConstraintLayout imageLayout,
             AppCompatTextView letterImage, AppCompatTextView name) {
            // The zero tells ViewDataBinding there are no observable fields to watch, so no data
            // change ever sets the dirty flags here.
            super(bindingComponent, root_, 0);
            this.rootLayout = rootLayout;
            this.image = image;
            this.imageLayout = imageLayout;
            this.letterImage = letterImage;
            this.name = name;
        }
}
