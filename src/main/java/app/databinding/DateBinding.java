/*
 * Binds a layout that holds one date text view inside a FrameLayout root. The text view is handed
 * to the superclass, and the root is tagged with this binding. The dirty flag starts fully set,
 * invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.veldavo.R;

public final class DateBinding extends HeadingBindingBase {

    public static final SparseIntArray viewIndices;

    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.date, 1);
    }

    public DateBinding(DataBindingComponent component, View root) {
        // Two slots: the FrameLayout root at 0 and the date text view at 1.
        this(component, root, mapBindings(component, root, 2, null, viewIndices));
    }

    private DateBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The date view at slot 1 is the only view passed up; a different view type in the layout
        // would fail this cast.
        super(component, root, (AppCompatTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first rebind; with no expressions, that pass only resets dirtyFlags to 0.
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
