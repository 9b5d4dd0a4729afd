/*
 * Builds the binding for a call log row. The static table assigns view ids to slots, and the
 * public constructor has ViewDataBinding.mapBindings fill a 12-slot array from the root view. The
 * private constructor passes two of those views to CallLogItemBindingBase and stores the binding
 * on the root. No values are pushed into views, so dirtyFlags only records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CallLogItemBinding3 extends CallLogItemBindingBase {
  /**
   * Maps each view resource id to its slot in the array mapBindings returns. Slots 1 to 11 are
   * listed here; slot 0 is not, and the constructor reads it as the root ConstraintLayout.
   */
  public static final SparseIntArray idToIndex;

  static{
    idToIndex=new SparseIntArray();
    idToIndex.put(com.veldavo.R.id.call_log_layout,1);
    idToIndex.put(com.veldavo.R.id.top_space,2);
    idToIndex.put(com.veldavo.R.id.start_space,3);
    idToIndex.put(com.veldavo.R.id.end_space,4);
    idToIndex.put(com.veldavo.R.id.call_type_icon,5);
    idToIndex.put(com.veldavo.R.id.call_type_icon_space,6);
    idToIndex.put(com.veldavo.R.id.contact_name,7);
    idToIndex.put(com.veldavo.R.id.contact_mobile,8);
    idToIndex.put(com.veldavo.R.id.sim_icon,9);
    idToIndex.put(com.veldavo.R.id.bottom_space,10);
    idToIndex.put(com.veldavo.R.id.line,11);
  }

  /**
   * Every bit set until the constructor's call to invalidateAll stores 1.
   */
  public long dirtyFlags=-1;

  public CallLogItemBinding3(final DataBindingComponent bindingComponent,
      final View root) {
    // The count 12 is one more than the highest slot in idToIndex, 11, so slots 0 to 11 all fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idToIndex));
  }

  // Receives the views found by id so they can be handed to the base constructor
  private CallLogItemBinding3(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1 (call_log_layout) becomes callLogLayout and slot 11 (line) becomes lineLayout, and
    // this order must match the base constructor's parameters.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[11]);
    // Each cast throws ClassCastException during construction if the layout gives that id a
    // different view type.
    androidx.legacy.widget.Space bottomSpace=( androidx.legacy.widget.Space) bindings[10];
    androidx.appcompat.widget.AppCompatImageView callTypeIcon=( androidx.appcompat.widget.AppCompatImageView) bindings[5];
    androidx.legacy.widget.Space callTypeIconSpace=( androidx.legacy.widget.Space) bindings[6];
    androidx.appcompat.widget.AppCompatTextView contactMobile=( androidx.appcompat.widget.AppCompatTextView) bindings[8];
    androidx.appcompat.widget.AppCompatTextView contactName=( androidx.appcompat.widget.AppCompatTextView) bindings[7];
    androidx.legacy.widget.Space endSpace=( androidx.legacy.widget.Space) bindings[4];
    androidx.appcompat.widget.AppCompatImageView simIcon=( androidx.appcompat.widget.AppCompatImageView) bindings[9];
    androidx.legacy.widget.Space startSpace=( androidx.legacy.widget.Space) bindings[3];
    androidx.legacy.widget.Space topSpace=( androidx.legacy.widget.Space) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The binding is kept under its own tag key, so it can be looked up from the root while the
    // plain tag cleared above stays null.
    root.setTag(com.veldavo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared under the same lock that hasPendingBindings and invalidateAll use.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Both the initial -1 and the 1 written by invalidateAll are nonzero, so either one reports
    // pending.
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
