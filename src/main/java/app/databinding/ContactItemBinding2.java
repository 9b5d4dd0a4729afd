/*
 * Binds a contact row layout to ContactItemBaseBinding: ten view IDs map into an eleven-slot
 * array, slots 7, 10, 8, 6 and 5 go to the base constructor, and the root ConstraintLayout in slot
 * 0 has its tag cleared. The dirty-flag methods report a pending rebind from construction until
 * executeBindings() runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ContactItemBinding2 extends ContactItemBaseBinding  {

    /**
     * The line ID maps to slot 10, and the constructor casts that slot to ConstraintLayout for
     * lineLayout, so a non-null view with that ID must be a ConstraintLayout or construction
     * throws ClassCastException.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.contact_layout, 1);
        viewIdMap.put(com.veldavo.R.id.start_space, 2);
        viewIdMap.put(com.veldavo.R.id.end_space, 3);
        viewIdMap.put(com.veldavo.R.id.top_space, 4);
        viewIdMap.put(com.veldavo.R.id.number_type, 5);
        viewIdMap.put(com.veldavo.R.id.number, 6);
        viewIdMap.put(com.veldavo.R.id.call_button, 7);
        viewIdMap.put(com.veldavo.R.id.message_button, 8);
        viewIdMap.put(com.veldavo.R.id.bottom_space, 9);
        viewIdMap.put(com.veldavo.R.id.line, 10);
    }

    public ContactItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private ContactItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // With the binding stored on the root view under the dataBinding key, it can be read back
        // from that view with the same key.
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
            // Overwrites rather than ORs, so only bit 0 stays set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
