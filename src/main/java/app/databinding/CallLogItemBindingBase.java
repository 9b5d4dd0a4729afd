/*
 * Holds the two ConstraintLayout views of a call log row as final fields that other code reads
 * directly. The constructor sets each field once and passes the component and root up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CallLogItemBindingBase extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout callLogLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout lineLayout;

  public CallLogItemBindingBase(final Object _bindingComponent, final View _root,
      final androidx.constraintlayout.widget.ConstraintLayout callLogLayout,
      final androidx.constraintlayout.widget.ConstraintLayout lineLayout) {
    super((Object)_bindingComponent, _root, 0);
    this.callLogLayout=callLogLayout;
    this.lineLayout=lineLayout;
  }
}
