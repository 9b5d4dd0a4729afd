/*
 * Binds a one-view layout: it maps the text view, clears that view's tag, attaches itself to the
 * root and marks itself dirty. executeBindings clears the flag and hasPendingBindings tests it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.veldavo.R;

public final class SingleTextBindingImpl extends SingleTextBinding {
  public long mDirtyFlags = -1L;

  public SingleTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // With one slot and no include or id tables, the text view comes from slot 0, found by its
    // tag.
    super(bindingComponent, root
        , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
