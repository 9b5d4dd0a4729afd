/*
 * Builds the binding for the quick responses screen. idToIndex maps five ids to slots 1 to 5, and
 * the public constructor fills a 6-slot array with mapBindings. The private constructor passes the
 * add button, back button and list to QuickResponsesBindingBase, clears the root AppBarLayout's
 * tag and stores the binding on the root. dirtyFlags only marks a pending rebind: invalidateAll
 * sets it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class QuickResponsesBinding extends QuickResponsesBindingBase {
  public static final SparseIntArray idToIndex;

  static{
    idToIndex=new SparseIntArray();
    idToIndex.put(com.veldavo.R.id.tool_bar,1);
    idToIndex.put(com.veldavo.R.id.back_button,2);
    idToIndex.put(com.veldavo.R.id.heading,3);
    idToIndex.put(com.veldavo.R.id.add_button,4);
    idToIndex.put(com.veldavo.R.id.quick_response_recycler_view,5);
  }

  /**
   * All bits set until invalidateAll stores 1 in the constructor.
   */
  public long dirtyFlags=-1;

  public QuickResponsesBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // 6 slots hold indexes 0 to 5, where slot 5 is the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
  }

  // Receives the views found by id so they can be handed to the base constructor
  private QuickResponsesBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // This base takes the root first and the binding component last, unlike the other bases in
    // this package. add_button (slot 4) comes before back_button (slot 2) because the parameters
    // run in alphabetical order.
    super(root, (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[2],
        (RecyclerView) bindings[5], bindingComponent);
    androidx.appcompat.widget.AppCompatTextView heading=( androidx.appcompat.widget.AppCompatTextView) bindings[3];
    com.google.android.material.appbar.MaterialToolbar toolBar=( com.google.android.material.appbar.MaterialToolbar) bindings[1];
    ((AppBarLayout) bindings[0]).setTag(null);
    root.setTag(com.veldavo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags=1;
    }
    requestRebind();
  }
}
