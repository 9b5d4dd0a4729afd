/*
 * Concrete binding that finds a layout's views by id and hands three of them to its superclass,
 * binding no variables. mapBindings fills an 8-slot array via the static viewIdMap, and the
 * private constructor picks slots out of it. dirtyFlags, touched by the overrides only under the
 * instance lock, is all ones at construction, 1 after invalidateAll asks for a rebind and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.veldavo.R;

public final class ResponseItemBinding2 extends ResponseItemBaseBinding
{
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public ResponseItemBinding2(final DataBindingComponent component, final View view) {
        // 8 slots: the root at 0, the seven ids of viewIdMap at 1 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, ResponseItemBinding2.viewIdMap));
    }

    // r holds the views found under the ids of viewIdMap; index 0 is the root
    private ResponseItemBinding2(final DataBindingComponent component, final View view, final Object[] r) {
        // R.id.line maps to 7, R.id.response to 5 and R.id.response_layout to 1, giving the three
        // views passed up in that order.
        super(component, view, (ConstraintLayout)r[7], (AppCompatTextView)r[5], (ConstraintLayout)r[1]);
        // All bits are set, so hasPendingBindings reports pending work until executeBindings
        // clears them.
        this.dirtyFlags = -1L;
        // The casts throw ClassCastException if the layout puts a view of another class under
        // these ids.
        final Space space = (Space)r[6];
        final Space space2 = (Space)r[4];
        final ConstraintLayout constraintLayout = (ConstraintLayout)r[7];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)r[5];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)r[1];
        final Space space3 = (Space)r[3];
        final Space space4 = (Space)r[2];
        ((ConstraintLayout)r[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This comes last so that every field is set before requestRebind runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags change here, as there are no variables to bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.response_layout, 1);
        app.databinding.ResponseItemBinding2.viewIdMap.put(R.id.top_space, 2);
        app.databinding.ResponseItemBinding2.viewIdMap.put(R.id.start_space, 3);
        app.databinding.ResponseItemBinding2.viewIdMap.put(R.id.end_space, 4);
        app.databinding.ResponseItemBinding2.viewIdMap.put(R.id.response, 5);
        app.databinding.ResponseItemBinding2.viewIdMap.put(R.id.bottom_space, 6);
        app.databinding.ResponseItemBinding2.viewIdMap.put(R.id.line, 7);
    }
}
