/*
 * Binds the call-log screen's inflated layout to typed view fields. A static table maps eight
 * layout view ids to slots in a nine-slot array, and mapBindings fills that array by walking the
 * view tree. The private constructor then hands those slots to the base class in its parameter
 * order. No variables are bound, so the dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veldavo.R;

public final class CallLogsBinding extends CallLogsBindingBase {

    /**
     * Keys are view ids and values are indices into the bindings array; index 0 is the root view,
     * so the ids start at 1.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tool_bar, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.search_edittext, 3);
        viewIdMap.put(R.id.voice_search_button, 4);
        viewIdMap.put(R.id.clear_all_button, 5);
        viewIdMap.put(R.id.empty_animation_layout, 6);
        viewIdMap.put(R.id.finding_progress_indicator, 7);
        viewIdMap.put(R.id.call_logs_recycler_view, 8);
    }

    public CallLogsBinding(DataBindingComponent bindingComponent, View view) {
        // The count 9 must be one more than the largest index in viewIdMap, or mapBindings has no
        // slot for index 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private CallLogsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 (search field)
        // goes first, then slots 2, 5 and 4 for the back, clear-all and voice buttons.
        super(view, (AppCompatEditText) bindings[3], (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[4], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (RecyclerView) bindings[8], bindingComponent);
        ((AppBarLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Leaves a rebind pending; executeBindings only clears the flag, because there are no
        // expressions to evaluate.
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
            return this.dirtyFlags != 0;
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
