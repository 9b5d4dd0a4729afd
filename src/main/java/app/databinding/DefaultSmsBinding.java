/*
 * Binds a FrameLayout that holds a name text, a list of numbers and two buttons. It maps five
 * slots and passes four views to ButtonListBaseBinding in that class's parameter order. It then
 * tags the root with the binding and marks it dirty. The dirty flags are shared by the three
 * overridden methods under the instance lock, and executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class DefaultSmsBinding extends ButtonListBaseBinding
{
    /**
     * Gives slots 1 to 4 to the name text, the list and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldavo.R.id.contact_name, 1);
        sViewsWithIds.put(com.veldavo.R.id.numbers_recycler_view, 2);
        sViewsWithIds.put(com.veldavo.R.id.set_as_default_button, 3);
        sViewsWithIds.put(com.veldavo.R.id.just_once_button, 4);
    }

    public DefaultSmsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, which is slot 0 plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DefaultSmsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slots 1, 4, 2, 3, so the just-once button comes before the list
        // and the set-as-default button comes after it. Swapping the two button casts would still
        // compile and would bind the wrong button.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so lookups from that view find it.
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // Takes mDirtyFlags from all ones to 1 and schedules a rebind pass.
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

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
