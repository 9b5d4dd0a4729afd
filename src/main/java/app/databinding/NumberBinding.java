/*
 * Binds a number row layout, a ConstraintLayout root holding a radio button and two text views. It
 * maps four slots and passes them to NumberBindingBase in reverse slot order. It then clears the
 * root's tag, stores the binding on the root and marks it dirty. The dirty-flag methods lock on
 * the instance, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class NumberBinding extends NumberBindingBase
{
    /**
     * Slots 1 to 3 go to the radio button, the type text and the number text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldavo.R.id.radio_button, 1);
        sViewsWithIds.put(com.veldavo.R.id.number_type, 2);
        sViewsWithIds.put(com.veldavo.R.id.number, 3);
    }

    public NumberBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, which is slot 0 plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as slots 3, 2, 1, 0, so the number text comes first and the root layout last.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is the view from slot 0, and its plain tag is cleared after mapping.
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // Sets mDirtyFlags from all ones to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Shares this lock with invalidateAll and executeBindings.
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
