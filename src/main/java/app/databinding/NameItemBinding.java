/*
 * Binds a name item layout to NameItemBaseBinding: three view IDs map to slots 1 to 3, and only
 * the root ConstraintLayout in slot 0 reaches the base constructor as rootLayout. Its tag is
 * cleared, the binding is stored on the root view, and invalidateAll() leaves dirtyFlags at 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class NameItemBinding extends NameItemBaseBinding  {

    /**
     * Values 1 to 3 give mapBindings an array size of 4.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.image_layout, 1);
        viewIdMap.put(com.veldavo.R.id.letter_image, 2);
        viewIdMap.put(com.veldavo.R.id.name, 3);
    }

    public NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // invalidateAll() comes after the keyed tag so that it runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view values are set; the method only clears the flag under the lock.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings() sets dirtyFlags to 0.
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
