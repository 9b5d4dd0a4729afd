package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding extends ViewDataBinding {

    public final ConstraintLayout contactLayout;

    public final ConstraintLayout lineLayout;

	/**
	 * Both views are ConstraintLayouts, so swapping these arguments compiles but mixes up the
	 * contact row and its line.
	 */
	public ContactItemBinding(Object bindingComponent, View v, ConstraintLayout contactLayout,
							ConstraintLayout lineLayout) {
		super(bindingComponent, v, 0);
		this.contactLayout = contactLayout;
		this.lineLayout = lineLayout;
	}
}
