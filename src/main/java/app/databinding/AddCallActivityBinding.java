/*
 * Binds the add-call screen's layout. The static tables tell ViewDataBinding.mapBindings where
 * each view and the included dialpad layout land in an eight-slot array. The private constructor
 * hands those slots to the base class, and three overrides keep one dirty-flag word. Because the
 * included layout has its own binding, pending state, invalidation and execution are forwarded to
 * it, so this binding reports clean only when both are clean. Construction ends with
 * invalidateAll, which schedules the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldavo.R;

public final class AddCallActivityBinding extends ListBaseBinding {

    /**
     * Include table for mapBindings: the view at slot 0 (the root) holds one include, and that
     * include's binding is stored at array index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means bindings are pending; it is read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        String[] includedLayouts;
        int[] includedIds;
        int[] includedLayoutIds;

        // Sized 8 to match the binding count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = new String[]{"dialpad_layout"};
        includedIds = new int[]{1};
        includedLayoutIds = new int[]{R.layout.dialpad_layout};
        AddCallActivityBinding.sIncludes.layouts[0] = includedLayouts;
        AddCallActivityBinding.sIncludes.indexes[0] = includedIds;
        AddCallActivityBinding.sIncludes.layoutIds[0] = includedLayoutIds;

        // Maps view ids to indexes 2 to 7, because index 0 is the root and index 1 the include
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addCallActivityRootView, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.add_contact_button, 4);
        sViewsWithIds.put(R.id.settings_button, 5);
        sViewsWithIds.put(R.id.contacts_recycler_view, 6);
        sViewsWithIds.put(R.id.dialpad_button, 7);
    }

    public AddCallActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the eight-element array that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, AddCallActivityBinding.sIncludes, AddCallActivityBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AddCallActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatImageButton) bindings[4]),
                ((AppCompatImageButton) bindings[3]),
                ((RecyclerView) bindings[6]),
                ((FloatingActionButton) bindings[7]),
                ((ComposeScreenBaseBinding) bindings[1]),
                ((CoordinatorLayout) bindings[0]),
                ((AppCompatImageButton) bindings[5]));
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 0x2.
        this.mDirtyFlags = -1L;
        // The included dialpad layout reports to this binding.
        ViewDataBinding included = this.includedBinding;
        setContainedBinding(included);
        // rootLayout is the base-class field holding slot 0; this clears the layout tag the root
        // carried for mapBindings.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // The include binding must already be in place, because invalidateAll calls into it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound here, so this pass only clears the flag; the include's own
        // pending work then runs through executeBindingsOn.
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) { return true; }
        }
        // Example: after executeBindings this word is 0, yet a pending rebind in the dialpad
        // include still makes this return true.
        if (this.includedBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.mDirtyFlags = 0x2L;
        }
        // Invalidates the include first so both bindings are dirty before the single rebind
        // request below.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }
}
