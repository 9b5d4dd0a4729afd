/*
 * Concrete binding that finds a layout's views by id and passes seven of them to its superclass,
 * binding no variables. mapBindings fills a 14-slot array through the static viewIdMap, and the
 * private constructor picks slots from it. dirtyFlags is all ones at construction, 1 once
 * invalidateAll requests a rebind and 0 after executeBindings; the three overrides read and write
 * it only while holding the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.veldavo.R;

public final class CallLogItemBinding2 extends CallLogItemBaseBinding2
{
    public long dirtyFlags;
    /**
     * Maps each view id in the layout to its slot in the array mapBindings returns; it is filled
     * once in the static block.
     */
    public static final SparseIntArray viewIdMap;

    public CallLogItemBinding2(final DataBindingComponent component, final View view) {
        // 14 is the array length, so slots 0 to 13: slot 0 is the root and the ids in viewIdMap
        // fill slots 1 to 13.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, CallLogItemBinding2.viewIdMap));
    }

    // r holds the views found under the ids of viewIdMap; index 0 is the root
    private CallLogItemBinding2(final DataBindingComponent component, final View view, final Object[] r) {
        // Slot numbers come from viewIdMap: R.id.time is put under 11, so r[11] becomes callTime,
        // while r[13], from R.id.line, becomes lineDivider.
        super(component, view, (ConstraintLayout)r[1], (AppCompatImageView)r[6], (AppCompatTextView)r[9], (AppCompatTextView)r[8], (ConstraintLayout)r[13], (AppCompatRadioButton)r[4], (AppCompatTextView)r[11]);
        // All bits are set, so hasPendingBindings reports pending work until executeBindings clears
        // them.
        this.dirtyFlags = -1L;
        // Each cast throws ClassCastException if the layout's view under that id has another
        // class, so these widget types must match the layout.
        final Space space = (Space)r[12];
        final ConstraintLayout constraintLayout = (ConstraintLayout)r[1];
        final AppCompatImageView appCompatImageView = (AppCompatImageView)r[6];
        final Space space2 = (Space)r[7];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)r[9];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)r[8];
        final Space space3 = (Space)r[5];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)r[13];
        final AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton)r[4];
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)r[10];
        final Space space4 = (Space)r[3];
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)r[11];
        final Space space5 = (Space)r[2];
        ((ConstraintLayout)r[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, where
        // ViewDataBinding.getBinding reads it back.
        view.setTag(R.id.dataBinding, this);
        // This comes last so that every field is set before requestRebind runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is all a rebind does.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the writers use.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with exactly 1, then calls requestRebind outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.call_log_layout, 1);
        // Slot 0 is left for the root, so these ids take 2 to 13 after call_log_layout takes 1.
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.top_space, 2);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.start_space, 3);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.radio_button, 4);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.end_space, 5);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.call_type_icon, 6);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.call_type_icon_space, 7);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.contact_name, 8);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.contact_mobile, 9);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.sim_icon, 10);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.time, 11);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.bottom_space, 12);
        app.databinding.CallLogItemBinding2.viewIdMap.put(R.id.line, 13);
    }
}
