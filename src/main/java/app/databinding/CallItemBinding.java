/*
 * Binds a call item layout to CallItemBaseBinding by mapping thirteen view IDs into a
 * fourteen-slot array and passing ten of those slots to the base constructor. The root FrameLayout
 * sits in slot 0 and has its tag cleared once mapped. The dirty-flag methods only track whether a
 * rebind is pending; executeBindings() sets no view values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class CallItemBinding extends CallItemBaseBinding  {

    /**
     * Slot numbers must match the casts in the private constructor: for example caller_name is 8,
     * and bindings[8] becomes callerNameText.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.top_space, 1);
        viewIdMap.put(com.veldavo.R.id.status, 2);
        viewIdMap.put(com.veldavo.R.id.image_layout_space_top, 3);
        viewIdMap.put(com.veldavo.R.id.image_layout, 4);
        viewIdMap.put(com.veldavo.R.id.contact_photo, 5);
        viewIdMap.put(com.veldavo.R.id.conference_photo, 6);
        viewIdMap.put(com.veldavo.R.id.image_layout_space_bottom, 7);
        viewIdMap.put(com.veldavo.R.id.caller_name, 8);
        viewIdMap.put(com.veldavo.R.id.caller_number, 9);
        viewIdMap.put(com.veldavo.R.id.connect_time_top_space, 10);
        viewIdMap.put(com.veldavo.R.id.connect_time, 11);
        viewIdMap.put(com.veldavo.R.id.call_button, 12);
        viewIdMap.put(com.veldavo.R.id.message_button, 13);
    }

    public CallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the largest slot, 13 for message_button, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private CallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: callButton comes from slot 12
        // and statusText from slot 2, so changing the map without updating these indices would
        // hand the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        // Reading dirtyFlags under the same lock as the writers means a value set by
        // invalidateAll() on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirtyFlags to exactly 1, dropping any other bit, before requestRebind() runs.
     */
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
