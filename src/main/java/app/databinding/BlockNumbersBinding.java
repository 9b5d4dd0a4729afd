/*
 * Binds a list screen layout to ListBindingBase: the static viewIdMap assigns slots to five view
 * IDs, mapBindings builds a six-slot array, and the constructor hands two of those slots plus the
 * binding component to the base class. dirtyFlags starts with all bits set, drops to 1 in
 * invalidateAll() and to 0 in executeBindings().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BlockNumbersBinding extends ListBindingBase  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.tool_bar, 1);
        viewIdMap.put(com.veldavo.R.id.back_button, 2);
        viewIdMap.put(com.veldavo.R.id.heading, 3);
        viewIdMap.put(com.veldavo.R.id.add_button, 4);
        viewIdMap.put(com.veldavo.R.id.block_numbers_recycler_view, 5);
    }

    public BlockNumbersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    /**
     * Unlike the other bindings in this package, this one passes the binding component last to its
     * base constructor; slot 2 comes from back_button and slot 5 from block_numbers_recycler_view.
     */
    private BlockNumbersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , bindingComponent
            );
        ((com.google.android.material.appbar.AppBarLayout) bindings[0]).setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any earlier value, including the all-ones initial value, is replaced by 1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
