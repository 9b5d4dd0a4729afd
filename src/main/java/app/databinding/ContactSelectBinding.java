/*
 * Holds final references to six views of a contact selection item, including avatar and letter
 * views and name and number texts, which a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactSelectBinding extends ViewDataBinding {

    public final ConstraintLayout contactLayout;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView nameText;

    public final ConstraintLayout imageLayout;

    public final AppCompatTextView numberText;

    public final AppCompatTextView letterText;

	/**
	 * Each argument is stored in the field of the same name, in the order given; none is checked
	 * for null, and two ConstraintLayout or three AppCompatTextView arguments could be swapped
	 * without a compile error.
	 */
	public ContactSelectBinding(Object bindingComponent, View v, ConstraintLayout contactLayout,
							AppCompatImageView avatarImage, AppCompatTextView nameText, ConstraintLayout imageLayout,
							AppCompatTextView numberText, AppCompatTextView letterText) {
		super(bindingComponent, v, 0);
		this.contactLayout = contactLayout;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.imageLayout = imageLayout;
		this.numberText = numberText;
		this.letterText = letterText;
	}
}
