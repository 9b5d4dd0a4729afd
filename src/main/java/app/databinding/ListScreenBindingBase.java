/*
 * Holds the views of a list screen as final public fields: an app bar with title, back, menu and
 * action buttons, a coordinator layout, two RecyclerViews and a fast-scroll index bar. A subclass
 * passes each view once, and no observable fields are registered. Changes to the screen therefore
 * happen only through direct calls on these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.reddit.indicatorfastscroll.FastScrollerView;

public abstract class ListScreenBindingBase extends ViewDataBinding {

    public final AppCompatImageButton actionButton;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageButton backButton;
    public final CoordinatorLayout coordinatorLayout;
    public final FastScrollerView fastScrollerView;
    public final AppCompatImageButton menuButton;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final AppCompatTextView titleText;

    /**
     * The parameter order is not the field order. recyclerView and fastScrollerView come before
     * backButton, and the two RecyclerViews are apart, so swapping them compiles but binds the
     * wrong list.
     */
    public ListScreenBindingBase(Object bindingComponent, View view, AppCompatImageButton actionButton, AppBarLayout appBarLayout, RecyclerView recyclerView, FastScrollerView fastScrollerView, AppCompatImageButton backButton, CoordinatorLayout coordinatorLayout, RecyclerView secondRecyclerView, AppCompatTextView titleText, AppCompatImageButton menuButton) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.fastScrollerView = fastScrollerView;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
    }
}
