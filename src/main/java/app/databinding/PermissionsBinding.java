/*
 * Builds the binding for a permissions screen and extends DialpadBindingBase. idToIndex assigns 14
 * ids to slots 1 to 14, and the public constructor fills a 15-slot array through mapBindings. The
 * private constructor passes nine views to the superclass, clears the root ConstraintLayout's tag
 * and stores the binding on the root. Views receive no bound values, so dirtyFlags only records a
 * pending rebind. It is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PermissionsBinding extends DialpadBindingBase {
  /**
   * Slot 0 is absent here; the constructor reads it as the root ConstraintLayout.
   */
  public static final SparseIntArray idToIndex;

  static{
    idToIndex=new SparseIntArray();
    idToIndex.put(com.veldavo.R.id.permissions_layout,1);
    idToIndex.put(com.veldavo.R.id.image,2);
    idToIndex.put(com.veldavo.R.id.heading,3);
    idToIndex.put(com.veldavo.R.id.button_layout,4);
    idToIndex.put(com.veldavo.R.id.default_phone_app_permission_button,5);
    idToIndex.put(com.veldavo.R.id.sub_heading1,6);
    idToIndex.put(com.veldavo.R.id.body1,7);
    idToIndex.put(com.veldavo.R.id.set_status_1,8);
    idToIndex.put(com.veldavo.R.id.line1,9);
    idToIndex.put(com.veldavo.R.id.draw_over_apps_button,10);
    idToIndex.put(com.veldavo.R.id.sub_heading3,11);
    idToIndex.put(com.veldavo.R.id.body3,12);
    idToIndex.put(com.veldavo.R.id.set_status_3,13);
    idToIndex.put(com.veldavo.R.id.continue_button,14);
  }

  /**
   * -1 sets all 64 bits. The constructor's call to invalidateAll replaces it with 1, and
   * hasPendingBindings counts any nonzero value as pending.
   */
  public long dirtyFlags=-1;

  public PermissionsBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // 15 slots cover indexes 0 to 14, and 14 (continue_button) is the highest slot in idToIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, idToIndex));
  }

  // Receives the views found by id so they can be handed to the base constructor
  private PermissionsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The nine views go in alphabetical id order, from body1 to sub_heading3, and their position
    // decides which superclass parameter each fills. The two permission buttons are
    // ConstraintLayouts and continue_button is a FloatingActionButton, so each cast must match the
    // layout.
    super(bindingComponent, root,
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[12],
        (FloatingActionButton) bindings[14],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[10],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[11]);
    androidx.constraintlayout.widget.ConstraintLayout buttonLayout=( androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    androidx.appcompat.widget.AppCompatTextView heading=( androidx.appcompat.widget.AppCompatTextView) bindings[3];
    androidx.appcompat.widget.AppCompatImageView image=( androidx.appcompat.widget.AppCompatImageView) bindings[2];
    // line1 is read as a plain View, so any view type for that id passes the cast.
    android.view.View line1=( android.view.View) bindings[9];
    androidx.constraintlayout.widget.ConstraintLayout permissionsLayout=( androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // requestRebind is called after the lock is released, not while holding it.
    requestRebind();
  }
}
