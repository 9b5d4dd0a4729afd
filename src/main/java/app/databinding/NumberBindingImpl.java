/*
 * Binds the number layout: only the number view is listed in the id table, mapBindings returns a
 * two-slot array, and the parent gets slot 1 as numberText and slot 0, the root, as rootLayout.
 * Construction ends by tagging the root with this binding and requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NumberBindingImpl extends NumberBinding2 {

    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray els = new SparseIntArray();
        els.put(com.veldavo.R.id.number, 1);
        viewIdToIndex = els;
    }

    public long dirtyFlags = -1;

    public NumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private NumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatTextView) bindings[1],
            (LinearLayoutCompat) bindings[0]);
        // rootLayout is the root view itself (slot 0), so this clears the root's plain tag before
        // the keyed dataBinding tag is set.
        rootLayout.setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
