/*
 * Builds the binding for a restart dialog. idToIndex maps three ids to slots 1 to 3, and the
 * public constructor fills a 4-slot array through mapBindings. The private constructor passes the
 * cancel and restart buttons to RestartDialogBindingBase, clears the root layout's tag and stores
 * the binding on the root. invalidateAll, executeBindings and hasPendingBindings share dirtyFlags
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class RestartDialogBinding extends RestartDialogBindingBase {
  public static final SparseIntArray idToIndex;

  static{
    idToIndex=new SparseIntArray();
    idToIndex.put(com.veldavo.R.id.body,1);
    idToIndex.put(com.veldavo.R.id.cancel_button,2);
    idToIndex.put(com.veldavo.R.id.restart_now_button,3);
  }

  /**
   * Holds -1 until the constructor's invalidateAll stores 1; any nonzero value reports a pending
   * rebind.
   */
  public long dirtyFlags=-1;

  public RestartDialogBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // 4 slots hold indexes 0 to 3, and slot 3 is restart_now_button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
  }

  // Receives the views found by id so they can be handed to the base constructor
  private RestartDialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
    androidx.appcompat.widget.AppCompatTextView body=( androidx.appcompat.widget.AppCompatTextView) bindings[1];
    // Slot 0 has no entry in idToIndex and is read as the root ConstraintLayout.
    androidx.constraintlayout.widget.ConstraintLayout restartDialogLayout=( androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    restartDialogLayout.setTag(null);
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
    // requestRebind is called after the lock is released.
    requestRebind();
  }
}
