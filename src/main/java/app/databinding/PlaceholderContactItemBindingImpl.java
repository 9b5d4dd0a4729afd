/*
 * Binds one placeholder item layout. The constructor maps four view slots, clears the root card's
 * tag, attaches itself to the root view and marks itself dirty. Its only state is mDirtyFlags,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings tests. HomeBindingImpl
 * drives these calls for each included copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.veldavo.R;

public final class PlaceholderContactItemBindingImpl extends PlaceholderContactItemBinding {
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 are found by id, while slot 0, the MaterialCardView root, has no entry in this
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_layout, 1);
    sViewsWithIds.put(R.id.contact_name, 2);
    sViewsWithIds.put(R.id.last_contacted, 3);
  }

  public PlaceholderContactItemBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // The layout's views are mapped once, before the base constructor runs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PlaceholderContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((MaterialCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty, so HomeBindingImpl's hasPendingBindings() sees pending work here until it is cleared.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole rebind here, since no values are written to the item's views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
