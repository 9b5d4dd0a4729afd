/*
 * Binds a response entry layout with a ConstraintLayout root, a TextInputLayout that wraps the
 * edit text, and cancel and add buttons. mapBindings fills five slots, the private constructor
 * passes the two buttons and the edit text to ResponseBaseBinding, and then it tags the root and
 * marks the binding dirty. dirtyFlags goes from -1 at creation, to 1 after invalidateAll, to 0
 * after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldavo.R;

public final class ResponseBinding extends ResponseBaseBinding {

    public static final SparseIntArray viewIndices;

    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.response_layout, 1);
        viewIndices.put(R.id.response_edit_text, 2);
        viewIndices.put(R.id.cancel_button, 3);
        viewIndices.put(R.id.add_button, 4);
    }

    public ResponseBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(component, root, mapBindings(component, root, 5, null, viewIndices));
    }

    private ResponseBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are read in reverse of their id order, 4, 3, 2, so that add, cancel and the
        // edit text line up with the superclass parameters.
        super(component, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (TextInputEditText) bindings[2]);
        // These local casts repeat the ones passed to super; only responseLayout at slot 1 is not
        // in the superclass.
        MaterialButton addButton = (MaterialButton) bindings[4];
        MaterialButton cancelButton = (MaterialButton) bindings[3];
        TextInputEditText responseEditText = (TextInputEditText) bindings[2];
        TextInputLayout responseLayout = (TextInputLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules the first executeBindings.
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
