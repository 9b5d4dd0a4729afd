/*
 * Abstract binding whose one exposed view, a RecyclerView, is set once by the constructor from a
 * subclass and stays final afterward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

	public ContactListBinding(Object bindingComponent, View v, RecyclerView recyclerView) {
		super(bindingComponent, v, 0);
		this.recyclerView = recyclerView;
	}
}
