/*
 * Holds final references to the views of a contact picker screen: back, close and clear-search
 * buttons, a search field, two layouts and the contact list. A subclass supplies them through the
 * constructor, and they are never reassigned afterward.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactPickerBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton closeButton;

    public final RecyclerView contactList;

    public final ConstraintLayout selectedLayout;

    public final ConstraintLayout allContactsLayout;

    public final AppCompatEditText searchEditText;

    public final AppCompatImageButton clearSearchButton;

	/**
	 * Unlike the other bindings here, this constructor takes the root view first and
	 * bindingComponent last; it still passes them to ViewDataBinding in the usual order, with 0 as
	 * the third argument.
	 */
	public ContactPickerBinding(View v, AppCompatEditText searchEditText, AppCompatImageButton backButton,
							AppCompatImageButton closeButton, AppCompatImageButton clearSearchButton,
							ConstraintLayout selectedLayout, ConstraintLayout allContactsLayout,
							RecyclerView contactList, Object bindingComponent) {
		super(bindingComponent, v, 0);
		this.backButton = backButton;
		this.closeButton = closeButton;
		this.contactList = contactList;
		this.selectedLayout = selectedLayout;
		this.allContactsLayout = allContactsLayout;
		this.searchEditText = searchEditText;
		this.clearSearchButton = clearSearchButton;
	}
}
