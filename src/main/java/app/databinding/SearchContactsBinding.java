/*
 * Binds a contact search layout to SearchContactsBaseBinding: eleven view IDs map to slots 1 to
 * 11, mapBindings returns twelve slots, and six of them, including the root CoordinatorLayout in
 * slot 0, go to the base constructor. The dirty-flag methods then record a pending rebind until
 * executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SearchContactsBinding extends SearchContactsBaseBinding  {

    /**
     * recycler_view at 7 and contacts_recycler_view at 8 are distinct IDs; the constructor takes
     * slot 8 for contactsRecyclerView and slot 10 for placeholderRecyclerView.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.app_bar_layout, 1);
        viewIdMap.put(com.veldavo.R.id.tool_bar, 2);
        viewIdMap.put(com.veldavo.R.id.back_button, 3);
        viewIdMap.put(com.veldavo.R.id.search_edittext, 4);
        viewIdMap.put(com.veldavo.R.id.voice_search_button, 5);
        viewIdMap.put(com.veldavo.R.id.clear_all_button, 6);
        viewIdMap.put(com.veldavo.R.id.recycler_view, 7);
        viewIdMap.put(com.veldavo.R.id.contacts_recycler_view, 8);
        viewIdMap.put(com.veldavo.R.id.apply_button, 9);
        viewIdMap.put(com.veldavo.R.id.placeholder_contacts_recycler_view, 10);
        viewIdMap.put(com.veldavo.R.id.fast_scroller_view, 11);
    }

    public SearchContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the largest slot value, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private SearchContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.reddit.indicatorfastscroll.FastScrollerView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // coordinatorLayout is slot 0, assigned by the base constructor, so its tag can only be
        // cleared after super() returns.
        this.coordinatorLayout.setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the initial all-ones value, so after construction only bit 0 is set.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
