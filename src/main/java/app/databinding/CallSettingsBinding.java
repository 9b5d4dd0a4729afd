/*
 * Binds a call settings layout to CallSettingsBaseBinding: mapBindings fills six slots from the
 * static viewIdMap, and three of them, 2, 5 and 4, become the back button, delay field and switch.
 * The root AppBarLayout in slot 0 gets its tag cleared, and a single dirtyFlags word records
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class CallSettingsBinding extends CallSettingsBaseBinding  {

    /**
     * Slot values run from 1 to 5, so the array size passed to mapBindings is 6.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.tool_bar, 1);
        viewIdMap.put(com.veldavo.R.id.back_button, 2);
        viewIdMap.put(com.veldavo.R.id.heading, 3);
        viewIdMap.put(com.veldavo.R.id.show_missed_call_switch, 4);
        viewIdMap.put(com.veldavo.R.id.call_delay_duration_edit_text, 5);
    }

    public CallSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private CallSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.bitvale.switcher.SwitcherX) bindings[4]
            );
        ((com.google.android.material.appbar.AppBarLayout) bindings[0]).setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // The initializer set all bits once the super constructor returned. invalidateAll() leaves
        // dirtyFlags at 1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all this does; no view in the layout is written.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true for any nonzero flag, so both the initial all-ones value and the 1 from
        // invalidateAll() count as pending.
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
