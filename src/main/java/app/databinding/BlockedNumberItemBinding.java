/*
 * Binds a blocked-number row. mapBindings fills a ten-slot array from the id table, and the
 * private constructor hands five of those views to ActionRowBaseBinding. The dirty-flag methods
 * keep one word that invalidateAll sets and executeBindings clears. No variables are bound, so a
 * rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

public final class BlockedNumberItemBinding extends ActionRowBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ids take indexes 1 to 9; index 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_layout, 1);
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.start_space, 3);
        sViewsWithIds.put(R.id.end_space, 4);
        sViewsWithIds.put(R.id.block_number, 5);
        sViewsWithIds.put(R.id.contact_name, 6);
        sViewsWithIds.put(R.id.remove_button, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public BlockedNumberItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, one more than the highest index in sViewsWithIds; null means the
        // layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, BlockedNumberItemBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private BlockedNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than index order: slot 5
        // block_number comes first, slot 1 number_layout fourth.
        super(bindingComponent, root,
                ((AppCompatTextView) bindings[5]),
                ((AppCompatTextView) bindings[6]),
                ((ConstraintLayout) bindings[9]),
                ((ConstraintLayout) bindings[1]),
                ((AppCompatImageButton) bindings[7]));
        // Every bit is set until invalidateAll below overwrites the word with 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the word is 0x1, so this returns true until
            // executeBindings runs.
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        this.requestRebind();
    }
}
