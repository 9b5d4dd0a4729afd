/*
 * Binds an item layout to TwoLineItemBindingBase: mapBindings fills a four-slot array using the
 * static viewIdMap, the private constructor casts slots 1, 3, 0 and 2 into the base constructor,
 * and the three overrides share a single dirtyFlags word. Construction ends with dirtyFlags at 1,
 * so hasPendingBindings() reports true until executeBindings() resets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ActionItemBinding extends TwoLineItemBindingBase  {

    /**
     * Keys are view IDs and values are slots in the array mapBindings returns; the largest value,
     * 3, is why the array size passed below is 4, and slot 0 holds the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.action, 1);
        viewIdMap.put(com.veldavo.R.id.number, 2);
        viewIdMap.put(com.veldavo.R.id.action_icon, 3);
    }

    public ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.containerLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
