/*
 * Binds the main screen layout, a ConstraintLayout root holding a fragment container, a BlurView
 * and a BottomNavigationView. It maps four slots, passes the blur view, the navigation view and
 * the root to MainNavBaseBinding, tags the root with the binding and marks it dirty. The
 * dirty-flag methods lock on the instance, and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class MainActivityBinding2 extends MainNavBaseBinding
{
    /**
     * The fragment container gets slot 1 but is passed to no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldavo.R.id.nav_host_fragment_container, 1);
        sViewsWithIds.put(com.veldavo.R.id.blur_view, 2);
        sViewsWithIds.put(com.veldavo.R.id.navigation_view, 3);
    }

    public MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, which is slot 0 plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 2, 3, 0: the blur view, then the navigation view, then the root
        // layout.
        super(bindingComponent, root
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is the view from slot 0, and its plain tag is cleared after mapping.
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // Moves mDirtyFlags from all ones to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
