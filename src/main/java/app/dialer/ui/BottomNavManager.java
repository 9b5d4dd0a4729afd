package app.dialer.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldavo.R;

import java.util.LinkedHashMap;
import java.util.List;

import strings.Hashing;

/**
 * Keeps one navigation host fragment per tab in a single container. The selected fragment is
 * resumed and the others are capped at started.
 */
public final class BottomNavManager {

    public final FragmentManager fragmentManager;
    public final int containerId;
    public final BottomNavigationView bottomNav;
    public final TabPreferences prefs;

    /**
     * The position in this list decides each fragment's tag. Reordering would make restored
     * fragments be found under another graph's tag.
     */
    public final List<Integer> navGraphIds =
        g6.b_2.v(new Integer[]{R.navigation.nav_home, R.navigation.nav_recents, R.navigation.nav_contacts, R.navigation.nav_replies});

    public final SparseArray<String> tabTags = new SparseArray<>();
    public LinkedHashMap tabTitles = new LinkedHashMap();
    public BottomNavHistory history = new BottomNavHistory();
    public c1.u_2 navController;

    public BottomNavManager(final FragmentManagerImpl fragmentManager, final BottomNavigationView bottomNav, final TabPreferences prefs) {
        this.fragmentManager = fragmentManager;
        this.containerId = R.id.nav_host_fragment_container;
        this.bottomNav = bottomNav;
        this.prefs = prefs;
        // Home is placed in the history before the tabs are built, so the history is never empty.
        this.history.moveToTop(R.id.navigation_home);
        refreshTabs();
    }

    public final void refreshTabs() {
        // Both maps are cleared so repeated refreshes leave no stale entries.
        tabTitles.clear();
        tabTags.clear();
        int index = 0;

        for (Object navGraph : navGraphIds) {
            int navGraphId = index + 1;
            if (index < 0) {
                g6.b_2.C();
                throw null;
            }

            int graphResId = ((Number) navGraph).intValue();
            String tag = Hashing.withIndex("BottomNavManager#", index);

            // An existing fragment found by tag is reused, which avoids adding a duplicate after
            // the manager is rebuilt.
            e1.d findFragment = (e1.d) fragmentManager.findFragmentByTag(tag);
            if (findFragment == null) {
                int staticValue = e1.d.m0;
                findFragment = new e1.d();
                Bundle bundle;
                // A graph id of 0 gets no arguments bundle at all.
                if (graphResId != 0) {
                    bundle = new Bundle();
                    bundle.putInt("android-support-nav:fragment:graphId", graphResId);
                }
                else {
                    bundle = null;
                }
                if (bundle != null) {
                    findFragment.h0(bundle);
                }

                BackStackRecord fragmentTransaction = new BackStackRecord(this.fragmentManager);
                fragmentTransaction.doAddOp(this.containerId, findFragment, tag, 1);
                fragmentTransaction.f();
            }

            // This id keys both maps and is compared with the bottom nav's selected item id.
            int graphId = findFragment.k0().f().q;
            tabTitles.put(graphId, (Object) findFragment.k0().f().u);
            tabTags.put(graphId, tag);

            // If no tab matches the selected item, navController keeps its earlier value, which
            // starts as null.
            if (bottomNav.getSelectedItemId() == graphId) {
                this.navController = findFragment.k0();
                showFragment(findFragment, true);
            }
            else {
                showFragment(findFragment, false);
            }
            index = navGraphId;
        }

        Menu menu = bottomNav.getMenu();
        ab.i_2.e("menu", menu);

        int size = menu.size();
        // Listeners are set again on every refresh, replacing those set before.
        for (int menuIndex = 0; menuIndex < size; menuIndex++) {
            MenuItem item = menu.getItem(menuIndex);
            ab.i_2.e("getItem(index)", item);
            item.setOnMenuItemClickListener(new BottomNavItemClickListener(this, item));
        }
    }

    /**
     * The selected fragment is capped at RESUMED and the rest at STARTED, so only one tab is
     * resumed at a time.
     */
    public final void showFragment(e1.d fragment, boolean isSelected) {
        BackStackRecord fragmentTransaction = new BackStackRecord(this.fragmentManager);
        Lifecycle.State state;
        if (isSelected) {
            fragmentTransaction.m(fragment);
            state = Lifecycle.State.RESUMED;
        } else {
            fragmentTransaction.i(fragment);
            state = Lifecycle.State.STARTED;
        }
        fragmentTransaction.setMaxLifecycle(fragment, state);
        fragmentTransaction.f();
    }
}
