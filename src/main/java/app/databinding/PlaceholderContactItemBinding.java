/*
 * Base binding for a layout with no views kept in fields; it registers zero observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderContactItemBinding extends ViewDataBinding {
  public PlaceholderContactItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
