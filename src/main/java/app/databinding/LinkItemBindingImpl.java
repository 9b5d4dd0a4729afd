/*
 * Builds the link-item binding. mapBindings fills an 8-slot array from viewIdIndexes, and the
 * private constructor passes slots 7, 5 and 1 to LinkItemBindingBase. The root is then tagged with
 * this binding under the dataBinding key. invalidateAll() sets dirtyFlags to 1 and requests a
 * rebind, and executeBindings() resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public final class LinkItemBindingImpl extends LinkItemBindingBase {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1 but is overwritten with 1 by the constructor's call to invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(com.veldavo.R.id.link_layout, 1);
        viewIdIndexes.put(com.veldavo.R.id.top_space, 2);
        viewIdIndexes.put(com.veldavo.R.id.start_space, 3);
        viewIdIndexes.put(com.veldavo.R.id.end_space, 4);
        viewIdIndexes.put(com.veldavo.R.id.link, 5);
        viewIdIndexes.put(com.veldavo.R.id.bottom_space, 6);
        viewIdIndexes.put(com.veldavo.R.id.line, 7);
    }

    public LinkItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 8 covers the seven ids at slots 1 to 7 plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndexes));
    }

    private LinkItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments bind by position: line (os[7]) goes to lineLayout, link (os[5]) to linkText,
        // and link_layout (os[1]) to linkLayout.
        super(
                bindingComponent,
                view,
                (ConstraintLayout) os[7],
                (AppCompatTextView) os[5],
                (ConstraintLayout) os[1]
        );
        Space bottomSpace = (Space) os[6];
        Space endSpace = (Space) os[4];
        Space startSpace = (Space) os[3];
        Space topSpace = (Space) os[2];
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This shares its lock with hasPendingBindings() and invalidateAll(), so the long flag is always read and written
        // whole.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock, so the rebind request never holds this monitor.
        requestRebind();
    }
}
