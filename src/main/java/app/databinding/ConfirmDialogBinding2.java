/*
 * Binds a confirmation dialog layout: the root ConstraintLayout sits at index 0, and the body,
 * cancel and delete views at 1 to 3. Only the two buttons are handed to ButtonPairBaseBinding,
 * cancel first, then delete. The flag word is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.veldavo.R;

public final class ConfirmDialogBinding2 extends ButtonPairBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ids start at 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ConfirmDialogBinding2.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes before slot 3; both are MaterialButton, so swapping them would still compile
        // but exchange the buttons.
        super(bindingComponent, root,
                ((MaterialButton) bindings[2]),
                ((MaterialButton) bindings[3]));
        // invalidateAll overwrites this with 0x1 before the constructor returns.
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
            // Stays true until executeBindings clears the word.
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
