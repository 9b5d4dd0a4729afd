/*
 * Binds the contact-search screen as a ContactPickerBinding: eight view ids map to slots 1 through
 * 8, mapBindings fills a nine-slot array, and seven of the views are cast and passed up. The
 * parent constructor here takes the root view first and the binding component last. Afterwards the
 * root holds this binding under its dataBinding tag and a rebind is requested, which only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ContactSearchBindingImpl extends ContactPickerBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray els = new SparseIntArray();
        els.put(com.veldavo.R.id.tool_bar, 1);
        els.put(com.veldavo.R.id.back_button, 2);
        els.put(com.veldavo.R.id.search_edittext, 3);
        els.put(com.veldavo.R.id.voice_search_button, 4);
        els.put(com.veldavo.R.id.clear_all_button, 5);
        els.put(com.veldavo.R.id.empty_animation_layout, 6);
        els.put(com.veldavo.R.id.finding_progress_indicator, 7);
        els.put(com.veldavo.R.id.contacts_recycler_view, 8);
        viewIdToIndex = els;
    }

    public long dirtyFlags = -1;

    public ContactSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: indices 1 to 8 from the table plus slot 0, where mapBindings places the root,
        // here an AppBarLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ContactSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the search field (slot 3) before the back button (slot 2), and the
        // two ConstraintLayouts from slots 6 and 7 in that order.
        super(root,
            (AppCompatEditText) bindings[3],
            (AppCompatImageButton) bindings[2],
            (AppCompatImageButton) bindings[5],
            (AppCompatImageButton) bindings[4],
            (ConstraintLayout) bindings[6],
            (ConstraintLayout) bindings[7],
            (RecyclerView) bindings[8],
            bindingComponent);
        Toolbar toolBar = (Toolbar) bindings[1];
        AppBarLayout rootView = (AppBarLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while dirtyFlags is nonzero, that is from construction until executeBindings runs.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
