/*
 * Exposes nine views of the call log list screen as final fields that screen code reads directly,
 * among them two RecyclerViews, the date chip and the select-all check box. The constructor takes
 * them after the binding component and root, in field order, and assigns each field once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CallLogsBindingBase2 extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageButton backButton;

  /**
   * callLogsRecyclerView and placeholderCallLogsRecyclerView share a type, so swapping them in a
   * constructor call compiles but wires up the wrong list.
   */
  public final androidx.recyclerview.widget.RecyclerView callLogsRecyclerView;

  public final com.google.android.material.chip.Chip dateChip;

  public final androidx.constraintlayout.widget.ConstraintLayout emptyAnimationLayout;

  public final androidx.appcompat.widget.AppCompatTextView heading;

  public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

  public final androidx.recyclerview.widget.RecyclerView placeholderCallLogsRecyclerView;

  public final com.google.android.material.checkbox.MaterialCheckBox selectAllCheckBox;

  public final com.google.android.material.appbar.MaterialToolbar toolBar;

  public CallLogsBindingBase2(final Object _bindingComponent, final View _root,
      final androidx.appcompat.widget.AppCompatImageButton backButton,
      final androidx.recyclerview.widget.RecyclerView callLogsRecyclerView,
      final com.google.android.material.chip.Chip dateChip,
      final androidx.constraintlayout.widget.ConstraintLayout emptyAnimationLayout,
      final androidx.appcompat.widget.AppCompatTextView heading,
      final androidx.constraintlayout.widget.ConstraintLayout parentLayout,
      final androidx.recyclerview.widget.RecyclerView placeholderCallLogsRecyclerView,
      final com.google.android.material.checkbox.MaterialCheckBox selectAllCheckBox,
      final com.google.android.material.appbar.MaterialToolbar toolBar) {
    // The final 0 is ViewDataBinding's count of observable local fields, so none are tracked.
    super((Object)_bindingComponent, _root, 0);
    this.backButton=backButton;
    this.callLogsRecyclerView=callLogsRecyclerView;
    this.dateChip=dateChip;
    this.emptyAnimationLayout=emptyAnimationLayout;
    this.heading=heading;
    this.parentLayout=parentLayout;
    this.placeholderCallLogsRecyclerView=placeholderCallLogsRecyclerView;
    this.selectAllCheckBox=selectAllCheckBox;
    this.toolBar=toolBar;
  }
}
