/*
 * Builds the quick-response binding from a 3-slot array that mapBindings fills using
 * viewIdIndexes. It passes slot 2 to QuickResponseBindingBase and tags the root with this binding.
 * invalidateAll() sets dirtyFlags to 1 and executeBindings() sets it back to 0, both under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class QuickResponseBindingImpl extends QuickResponseBindingBase {
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndexes.put(com.veldavo.R.id.line, 1);
      viewIdIndexes.put(com.veldavo.R.id.quick_response_recycler_view, 2);
   }

   public QuickResponseBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
   }

   private QuickResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
      // The argument order is root, RecyclerView, then component, which matches
      // QuickResponseBindingBase rather than the other bindings.
      super(
         root,
         (RecyclerView) os[2],
         bindingComponent
      );
      ConstraintLayout line = (ConstraintLayout) os[1];
      // Reads slot 2 again into a local; the field set by the base holds the same object.
      RecyclerView quickResponseRecyclerView = (RecyclerView) os[2];

      ((ConstraintLayout) os[0]).setTag(null);
      root.setTag(com.veldavo.R.id.dataBinding, this);
      // Leaves dirtyFlags at 1 and schedules the first rebind, so hasPendingBindings() is true
      // until executeBindings() runs.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }
}
