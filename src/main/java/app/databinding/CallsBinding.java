/*
 * Binds a layout whose root is a ConstraintLayout holding a RecyclerView. The public constructor
 * maps the view tree into an array, and the private one gives the list to CallsBindingBase and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock. executeBindings only clears the flags and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class CallsBinding extends CallsBindingBase
{
    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldavo.R.id.line, 1);
        sViewsWithIds.put(com.veldavo.R.id.callsRecyclerView, 2);
    }

    public CallsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 3 slots, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CallsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the RecyclerView. The view at slot 1 is mapped, but no field keeps it.
        super(root, (androidx.recyclerview.widget.RecyclerView) bindings[2], bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can be fetched from the view later.
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The initializer runs right after super returns, so the value is all ones until the
     * constructor's invalidateAll sets it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
