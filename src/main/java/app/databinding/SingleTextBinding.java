/*
 * Base binding for a layout whose one kept view is an AppCompatTextView, stored in a final field
 * with zero observable fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  public SingleTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
