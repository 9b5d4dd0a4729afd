/*
 * Abstract data binding that keeps final references to a blur view, a bottom navigation view and a
 * constraint layout, set once by a subclass; it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import eightbitlab.com.blurview.BlurView;

public abstract class MainNavBaseBinding extends ViewDataBinding
{
    public final BlurView blurView;
    public final BottomNavigationView bottomNav;
    public final ConstraintLayout rootLayout;

    public MainNavBaseBinding(final Object o, final View view, final BlurView blurView, final BottomNavigationView bottomNav, final ConstraintLayout rootLayout) {
        super(o, view, 0);
        this.blurView = blurView;
        this.bottomNav = bottomNav;
        this.rootLayout = rootLayout;
    }
}
