/*
 * Builds the binding for a screen with a toolbar and a list. mapBindings fills a 5-slot array from
 * viewIdIndexes, and slots 2 and 4 go to RecyclerScreenBindingBase. Slot 0 is cast to AppBarLayout
 * and its plain tag cleared, and the view passed in is tagged with this binding. dirtyFlags moves
 * between 1 and 0 under the object's lock through invalidateAll() and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerScreenBindingImpl extends RecyclerScreenBindingBase {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(com.veldavo.R.id.tool_bar, 1);
        viewIdIndexes.put(com.veldavo.R.id.back_button, 2);
        viewIdIndexes.put(com.veldavo.R.id.heading, 3);
        viewIdIndexes.put(com.veldavo.R.id.recycler_view, 4);
    }

    public RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 5 covers the four ids at slots 1 to 4 plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(
                bindingComponent,
                view,
                (AppCompatImageButton) os[2],
                (RecyclerView) os[4]
        );
        // These casts throw ClassCastException if the layout uses a different class for heading or
        // tool_bar.
        AppCompatTextView heading = (AppCompatTextView) os[3];
        MaterialToolbar toolBar = (MaterialToolbar) os[1];
        ((AppBarLayout) os[0]).setTag(null);
        view.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state only; no view is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is always set to 1 here, and hasPendingBindings() treats any nonzero value as
        // pending.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
