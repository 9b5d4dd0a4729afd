package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

public final class BodyBinding extends BodyBaseBinding
{
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public BodyBinding(final DataBindingComponent component, final View view) {
        // There are 2 slots: the root at 0 and body at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, BodyBinding.viewIdMap));
    }

    // r holds the views found under the ids of viewIdMap; index 0 is the root
    private BodyBinding(final DataBindingComponent component, final View view, final Object[] r) {
        // Slot 1 becomes bodyText. The root at slot 0 must be a ConstraintLayout, or the cast
        // below throws.
        super(component, view, (AppCompatTextView)r[1]);
        // All bits are set, so hasPendingBindings reports pending work until executeBindings clears them.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)r[0]).setTag(null);
        // This stores the binding on the root view under R.id.dataBinding so it can be fetched
        // from the view later.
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
        this.requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.body, 1);
    }
}
