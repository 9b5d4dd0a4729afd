/*
 * Declares the view references for a two-part row layout: two text views, each with its own
 * containing ConstraintLayout, and a close image button. The generated binding subclass hands
 * these to the constructor, and they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;

    public ActionRowBaseBinding(Object object, View view, AppCompatTextView primaryText, AppCompatTextView secondaryText, ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout, AppCompatImageButton closeButton) {
        // Passes zero as the local field count, so the base tracks no observable variables for
        // this row.
        super(object, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.closeButton = closeButton;
    }
}
