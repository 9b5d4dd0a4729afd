/*
 * Binds the replies screen. Seven ids map to indexes 1 to 7 of an eight-slot array, with the root
 * CoordinatorLayout at 0. The private constructor passes six of these views, root included, to
 * RepliesActivityBaseBinding. The single flag word is set to 0x1 by invalidateAll and cleared by
 * executeBindings, which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldavo.R;

public final class RepliesActivityBinding extends RepliesActivityBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Index 0 is kept for the root, so ids run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.end_time_status, 3);
        sViewsWithIds.put(R.id.reply_message, 4);
        sViewsWithIds.put(R.id.beta_chip, 5);
        sViewsWithIds.put(R.id.replies_recycler_view, 6);
        sViewsWithIds.put(R.id.add_reply_button, 7);
    }

    public RepliesActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven ids; null means no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, RepliesActivityBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RepliesActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 7 add_reply_button, slot 3 end_time_status,
        // slot 0 root, slot 6 list, slot 4 reply_message, then slot 2 status.
        super(bindingComponent, root,
                ((FloatingActionButton) bindings[7]),
                ((AppCompatTextView) bindings[3]),
                ((CoordinatorLayout) bindings[0]),
                ((RecyclerView) bindings[6]),
                ((AppCompatTextView) bindings[4]),
                ((AppCompatTextView) bindings[2]));
        // Every bit is set until invalidateAll below.
        this.mDirtyFlags = -1L;
        // repliesCoordinatorLayout holds slot 0, the root; this clears its layout tag before the
        // binding registers itself on the root.
        this.repliesCoordinatorLayout.setTag(null);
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
            // True after construction or invalidateAll, false once executeBindings has run.
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
