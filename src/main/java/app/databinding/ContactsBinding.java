/*
 * Binds a contacts list screen to ListScreenBindingBase: the static viewIdMap gives eleven view
 * IDs slots 1 to 11, mapBindings returns a twelve-slot array, and the private constructor casts
 * ten slots in the order the base constructor expects. Slot 0 is the root CoordinatorLayout, whose
 * tag is cleared after mapping. The binding is then stored on the root view and dirtyFlags left at
 * 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ContactsBinding extends ListScreenBindingBase  {

    /**
     * Slots 8 and 9 are both cast to RecyclerView, so swapping them here would still pass the
     * casts yet hand each list to the other's constructor parameter.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.app_bar_layout, 1);
        viewIdMap.put(com.veldavo.R.id.tool_bar2, 2);
        viewIdMap.put(com.veldavo.R.id.toolBar, 3);
        viewIdMap.put(com.veldavo.R.id.search_box, 4);
        viewIdMap.put(com.veldavo.R.id.mic_button, 5);
        viewIdMap.put(com.veldavo.R.id.add_contact_button, 6);
        viewIdMap.put(com.veldavo.R.id.settings_button, 7);
        viewIdMap.put(com.veldavo.R.id.contacts_recycler_view, 8);
        viewIdMap.put(com.veldavo.R.id.placeholder_contacts_recycler_view, 9);
        viewIdMap.put(com.veldavo.R.id.fast_scroller_container, 10);
        viewIdMap.put(com.veldavo.R.id.fast_scroller_view, 11);
    }

    public ContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the largest slot, 11 for fast_scroller_view, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.reddit.indicatorfastscroll.FastScrollerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Resets dirtyFlags to 0 under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Holds the lock only for the read; the result depends only on whether any bit of
        // dirtyFlags is set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirtyFlags to exactly 1, dropping any other bit, then calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
