/*
 * Binds the main screen layout. The id table places eleven views at indexes 1 to 11, and the root
 * CoordinatorLayout takes index 0. The private constructor passes nine of those views plus the
 * root to MainBaseBinding, in that class's parameter order. No variables are bound, so the flag
 * methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.veldavo.R;
import com.veldavo.views.NonSwipeableViewPager;

public final class MainActivityBinding extends MainBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Each index must be unique and below the slot count of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.search_box, 3);
        sViewsWithIds.put(R.id.mic_button, 4);
        sViewsWithIds.put(R.id.settings_button, 5);
        sViewsWithIds.put(R.id.tool_bar2, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.dialpad_button, 9);
        sViewsWithIds.put(R.id.delete_button, 10);
        sViewsWithIds.put(R.id.scroll_top_button, 11);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, MainActivityBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (search_box) is passed as an AppCompatTextView, and slot 8 (view_pager) is cast
        // to NonSwipeableViewPager, so the layout must use that class there or the cast throws
        // ClassCastException.
        super(bindingComponent, root,
                ((FloatingActionButton) bindings[10]),
                ((FloatingActionButton) bindings[9]),
                ((AppCompatImageButton) bindings[4]),
                ((CoordinatorLayout) bindings[0]),
                ((FloatingActionButton) bindings[11]),
                ((AppCompatTextView) bindings[3]),
                ((AppCompatImageButton) bindings[5]),
                ((TabLayout) bindings[7]),
                ((CollapsingToolbarLayout) bindings[6]),
                ((NonSwipeableViewPager) bindings[8]));
        // Every bit is set; invalidateAll below narrows the word to 0x1.
        this.mDirtyFlags = -1L;
        // coordinatorLayout is the base-class field holding slot 0, the root; this clears its
        // layout tag.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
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
            // Example: 0x1 after invalidateAll gives true, and 0 after executeBindings gives
            // false.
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
