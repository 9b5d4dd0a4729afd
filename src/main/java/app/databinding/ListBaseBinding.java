/*
 * Holds references for a list screen: a RecyclerView, back, search and more image buttons, an add
 * floating action button, a CoordinatorLayout root and a nested binding for an included layout.
 * Unlike the other bases here, it tracks one local field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final FloatingActionButton addFab;
    public final ComposeScreenBaseBinding includedBinding;
    public final RecyclerView itemList;
    public final AppCompatImageButton moreButton;
    public final CoordinatorLayout rootLayout;
    public final AppCompatImageButton searchButton;

    public ListBaseBinding(Object object, View view, AppCompatImageButton backButton, AppCompatImageButton searchButton, RecyclerView itemList, FloatingActionButton addFab, ComposeScreenBaseBinding nestedScrollView, CoordinatorLayout rootLayout, AppCompatImageButton moreButton) {
        // A local field count of 1 gives the base one slot to observe, which matches the single
        // nested binding held here.
        super(object, view, 1);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.itemList = itemList;
        this.addFab = addFab;
        // The constructor parameter named nestedScrollView is stored as includedBinding.
        this.includedBinding = nestedScrollView;
        this.rootLayout = rootLayout;
        this.moreButton = moreButton;
    }
}
