/*
 * Holds the add button, back button and list view of the quick responses screen as final fields.
 * They are assigned once by a constructor that takes the root view first and the binding component
 * last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuickResponsesBindingBase extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageButton addButton;

  public final androidx.appcompat.widget.AppCompatImageButton backButton;

  public final androidx.recyclerview.widget.RecyclerView quickResponseRecyclerView;

  public QuickResponsesBindingBase(final View _root,
      final androidx.appcompat.widget.AppCompatImageButton addButton,
      final androidx.appcompat.widget.AppCompatImageButton backButton,
      final androidx.recyclerview.widget.RecyclerView quickResponseRecyclerView,
      final Object _bindingComponent) {
    // The super call takes the component before the root, so the two are passed in reverse
    // parameter order.
    super((Object)_bindingComponent, _root, 0);
    this.addButton=addButton;
    this.backButton=backButton;
    this.quickResponseRecyclerView=quickResponseRecyclerView;
  }
}
