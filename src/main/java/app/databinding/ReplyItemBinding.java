/*
 * Concrete binding that finds a layout's views by id and hands five of them to its superclass; it
 * binds no variables. mapBindings fills a 10-slot array through the static viewIdMap, and the
 * private constructor picks slots from it. dirtyFlags is the only mutable state, changed by the
 * overrides under the instance lock: all bits at construction, 1 once invalidateAll requests a
 * rebind, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.bitvale.switcher.SwitcherX;
import com.veldavo.R;

public final class ReplyItemBinding extends ReplyItemBaseBinding
{
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public ReplyItemBinding(final DataBindingComponent component, final View view) {
        // 10 slots: 0 for the root and 1 to 9 for the ids in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, ReplyItemBinding.viewIdMap));
    }

    // r holds the views found under the ids of viewIdMap; index 0 is the root
    private ReplyItemBinding(final DataBindingComponent component, final View view, final Object[] r) {
        // For example R.id.end_time is put under 6, so r[6] becomes endTime, and R.id.reply_switch
        // under 7 gives replySwitch.
        super(component, view, (AppCompatTextView)r[6], (ConstraintLayout)r[9], (ConstraintLayout)r[1], (AppCompatTextView)r[5], (SwitcherX)r[7]);
        // All bits are set, so hasPendingBindings reports pending work until executeBindings
        // clears them.
        this.dirtyFlags = -1L;
        // Each cast throws ClassCastException when the view under that id is of a different class.
        final Space space = (Space)r[8];
        final Space space2 = (Space)r[4];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)r[6];
        final ConstraintLayout constraintLayout = (ConstraintLayout)r[9];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)r[1];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)r[5];
        final SwitcherX switcherX = (SwitcherX)r[7];
        final Space space3 = (Space)r[3];
        final Space space4 = (Space)r[2];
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
        // requestRebind schedules a pending-binding pass rather than running executeBindings at
        // once.
        this.requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.reply_layout, 1);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.top_space, 2);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.start_space, 3);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.end_space, 4);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.reply_message, 5);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.end_time, 6);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.reply_switch, 7);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.bottom_space, 8);
        app.databinding.ReplyItemBinding.viewIdMap.put(R.id.line, 9);
    }
}
