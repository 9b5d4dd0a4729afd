/*
 * Binds a response row layout. Eight ids map to indexes 1 to 8 of a nine-slot array, with the root
 * ConstraintLayout at 0. The private constructor passes four of those views to FooterBaseBinding.
 * The flag word is set by invalidateAll and cleared by executeBindings, and no variables are
 * bound.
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

public final class ResponseItemBinding extends FooterBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Index 0 is reserved for the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.response_layout, 1);
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.start_space, 3);
        sViewsWithIds.put(R.id.end_space, 4);
        sViewsWithIds.put(R.id.response, 5);
        sViewsWithIds.put(R.id.remove_button, 6);
        sViewsWithIds.put(R.id.bottom_space, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public ResponseItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indexes 0 to 8; null means no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ResponseItemBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ResponseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run slot 8 (line), 6 (remove_button), 5 (response), then 1 (response_layout),
        // the order the base constructor takes them rather than index order.
        super(bindingComponent, root,
                ((ConstraintLayout) bindings[8]),
                ((AppCompatImageButton) bindings[6]),
                ((AppCompatTextView) bindings[5]),
                ((ConstraintLayout) bindings[1]));
        // Every bit is set until invalidateAll below replaces the word with 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind; hasPendingBindings stays true until it runs.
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
