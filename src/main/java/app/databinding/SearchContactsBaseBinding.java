/*
 * Holds six views of a contact search screen, the app bar, two recycler views, the fast scroller,
 * the root coordinator layout and the search field, as public final fields set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.reddit.indicatorfastscroll.FastScrollerView;

public abstract class SearchContactsBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final RecyclerView contactsRecyclerView;
    public final FastScrollerView fastScrollerView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A second RecyclerView besides contactsRecyclerView; both have the same type, so only the
     * constructor argument order tells them apart.
     */
    public final RecyclerView placeholderRecyclerView;
    public final AppCompatEditText searchEditText;
    public SearchContactsBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, RecyclerView contactsRecyclerView, FastScrollerView fastScrollerView, CoordinatorLayout coordinatorLayout, RecyclerView placeholderRecyclerView, AppCompatEditText searchEditText) {
        // 0 is the local field count, so the binding observes no data fields.
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.contactsRecyclerView = contactsRecyclerView;
        this.fastScrollerView = fastScrollerView;
        this.coordinatorLayout = coordinatorLayout;
        this.placeholderRecyclerView = placeholderRecyclerView;
        this.searchEditText = searchEditText;
    }
}
