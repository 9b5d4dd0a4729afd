/*
 * Binds a confirmation dialog layout with a body text and cancel and continue buttons. The root is
 * slot 0 and the ids fill slots 1 to 3; the two buttons go to the superclass, and the dirty flag
 * follows the same set, clear and check cycle as the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.veldavo.R;

public final class ConfirmDialogBinding extends DialogButtonsBindingBase {

    public static final SparseIntArray viewIndices;

    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.body, 1);
        viewIndices.put(R.id.cancel_button, 2);
        viewIndices.put(R.id.continue_button, 3);
    }

    public ConfirmDialogBinding(DataBindingComponent component, View root) {
        // Four slots: the root at 0 plus body, cancel_button and continue_button.
        this(component, root, mapBindings(component, root, 4, null, viewIndices));
    }

    private ConfirmDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Cancel comes from slot 2 and continue from slot 3, passed in that order.
        super(component, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        // The body text has no superclass field and is only cast here, which checks its type when
        // the binding is built.
        AppCompatTextView bodyText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
