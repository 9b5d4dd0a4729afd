/*
 * Holds references for a main screen built on a CoordinatorLayout, with a collapsing toolbar, a
 * title text, back and menu image buttons, a tab layout, three floating action buttons and a
 * NonSwipeableViewPager. A subclass passes the views in the constructor's order, and the fields
 * never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.veldavo.views.NonSwipeableViewPager;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageButton menuButton;
    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final FloatingActionButton thirdFab;
    public final NonSwipeableViewPager viewPager;

    /**
     * The three floating action buttons are not adjacent in the parameter list; primary and
     * secondary come first and the third comes after coordinatorLayout. Because they share one
     * type, a swap would compile without error.
     */
    public MainBaseBinding(Object object, View view, FloatingActionButton primaryFab, FloatingActionButton secondaryFab, AppCompatImageButton backButton, CoordinatorLayout coordinatorLayout, FloatingActionButton thirdFab, AppCompatTextView titleText, AppCompatImageButton menuButton, TabLayout tabLayout,
                           CollapsingToolbarLayout collapsingToolbar, NonSwipeableViewPager viewPager) {
        // No local fields are observed, so this base never triggers a rebind by itself.
        super(object, view, 0);
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.thirdFab = thirdFab;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.viewPager = viewPager;
    }
}
