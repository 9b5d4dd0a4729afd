/*
 * Concrete binding for the call-control layout: a static table maps each view id to a slot,
 * mapBindings walks the root and fills an array by those slots, and the private constructor casts
 * the slots into the parent's fields. The binding then tags the root with itself and marks itself
 * dirty; since it has no binding expressions, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CallControlBindingImpl extends CallControlBinding {

    /**
     * Slot 0 is absent because mapBindings puts the root view there; the ids here use slots 1 to
     * 10.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray els = new SparseIntArray();
        els.put(com.veldavo.R.id.call_control_layout, 1);
        els.put(com.veldavo.R.id.swap_call_button, 2);
        els.put(com.veldavo.R.id.swap_icon, 3);
        els.put(com.veldavo.R.id.swap_text, 4);
        els.put(com.veldavo.R.id.merge_button, 5);
        els.put(com.veldavo.R.id.merge_icon, 6);
        els.put(com.veldavo.R.id.merge_text, 7);
        els.put(com.veldavo.R.id.manage_button, 8);
        els.put(com.veldavo.R.id.manage_icon, 9);
        els.put(com.veldavo.R.id.manage_text, 10);
        viewIdToIndex = els;
    }

    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true from construction on; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public CallControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: the highest slot in viewIdToIndex is 10, plus slot 0 for the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private CallControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[9],
            (AppCompatTextView) bindings[10],
            (AppCompatImageView) bindings[6],
            (AppCompatTextView) bindings[7],
            (AppCompatImageView) bindings[3],
            (AppCompatTextView) bindings[4]);
        GridLayout callControlLayout = (GridLayout) bindings[1];
        LinearLayoutCompat manageButton = (LinearLayoutCompat) bindings[8];
        LinearLayoutCompat mergeButton = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat swapCallButton = (LinearLayoutCompat) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view later.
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
