/*
 * Builds the binding for the call log list screen. idToIndex assigns 12 ids to slots 1 to 12, and
 * the public constructor has mapBindings fill a 13-slot array from the root. The private
 * constructor hands nine of those views to CallLogsBindingBase2 and stores the binding on the
 * root. Views get no bound values; dirtyFlags only marks a rebind as pending. invalidateAll sets
 * it to 1, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;

public final class CallLogsBinding2 extends CallLogsBindingBase2 {
  /**
   * Maps view ids to array slots. Slot 0 is absent, and the constructor reads it as the root
   * FrameLayout.
   */
  public static final SparseIntArray idToIndex;

  static{
    idToIndex=new SparseIntArray();
    idToIndex.put(com.veldavo.R.id.empty_animation_layout,1);
    idToIndex.put(com.veldavo.R.id.animation,2);
    idToIndex.put(com.veldavo.R.id.animation_body,3);
    idToIndex.put(com.veldavo.R.id.parent,4);
    idToIndex.put(com.veldavo.R.id.tool_bar,5);
    idToIndex.put(com.veldavo.R.id.back_button,6);
    idToIndex.put(com.veldavo.R.id.heading,7);
    idToIndex.put(com.veldavo.R.id.select_all_radio_button,8);
    idToIndex.put(com.veldavo.R.id.call_log_layout,9);
    idToIndex.put(com.veldavo.R.id.placeholder_call_logs_recycler_view,10);
    idToIndex.put(com.veldavo.R.id.call_logs_recycler_view,11);
    idToIndex.put(com.veldavo.R.id.date_chip,12);
  }

  /**
   * All bits set until invalidateAll writes 1. hasPendingBindings reports pending for either value.
   */
  public long dirtyFlags=-1;

  public CallLogsBinding2(final DataBindingComponent bindingComponent,
      final View root) {
    // 13 slots cover indexes 0 to 12, and 12 (date_chip) is the highest slot in idToIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idToIndex));
  }

  // Receives the views found by id so they can be handed to the base constructor
  private CallLogsBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The views go in alphabetical order of their ids, which is the order of the base parameters.
    // Slot 8 (select_all_radio_button) arrives as a MaterialCheckBox for selectAllCheckBox, and
    // slot 4 (parent) arrives as parentLayout.
    super(bindingComponent, root,
        (AppCompatImageButton) bindings[6],
        (RecyclerView) bindings[11],
        (Chip) bindings[12],
        (ConstraintLayout) bindings[1],
        (AppCompatTextView) bindings[7],
        (ConstraintLayout) bindings[4],
        (RecyclerView) bindings[10],
        (MaterialCheckBox) bindings[8],
        (MaterialToolbar) bindings[5]);
    com.airbnb.lottie.LottieAnimationView animation=( com.airbnb.lottie.LottieAnimationView) bindings[2];
    androidx.appcompat.widget.AppCompatTextView animationBody=( androidx.appcompat.widget.AppCompatTextView) bindings[3];
    // Slot 9 is cast to LinearLayoutCompat here, so the cast throws ClassCastException if the
    // layout uses another type for that id.
    androidx.appcompat.widget.LinearLayoutCompat callLogLayout=( androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
    ((FrameLayout) bindings[0]).setTag(null);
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
