/*
 * Keeps the call and message buttons, the number and number type texts and a ConstraintLayout
 * named lineLayout of a contact row as public final fields, filled once by the constructor from
 * views a subclass has already cast.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton callButton;
    public final ConstraintLayout lineLayout;
    public final androidx.appcompat.widget.AppCompatImageButton messageButton;
    public final AppCompatTextView numberText;
    public final AppCompatTextView numberTypeText;
    public ContactItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageButton callButton, ConstraintLayout lineLayout, AppCompatImageButton messageButton, AppCompatTextView numberText, AppCompatTextView numberTypeText) {
        // Passing 0 as the local field count means no observable data fields are tracked.
        super(_bindingComponent, _root, 0);
        this.callButton = callButton;
        this.lineLayout = lineLayout;
        this.messageButton = messageButton;
        this.numberText = numberText;
        this.numberTypeText = numberTypeText;
    }
}
