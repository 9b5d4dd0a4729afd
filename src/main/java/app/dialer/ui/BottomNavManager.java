/*
 * Keeps one NavHostFragment per navigation graph in a single container and switches between them
 * as tabs. refreshTabs finds or adds each fragment, records its graph's start destination and tag
 * under the graph id, shows and resumes the fragment matching the selected bottom-nav item, hides
 * the rest, and attaches a click listener to every menu item. The constructor seeds the history
 * with the home tab before running refreshTabs. navController is set only when some graph id
 * matches the selected item.
 */
package app.dialer.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldavo.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class BottomNavManager {

    public final FragmentManager fragmentManager;
    public final int containerId;
    public final BottomNavigationView bottomNav;
    public final TabPreferences prefs;

    /**
     * The position in this list decides each fragment's tag. Reordering would make restored
     * fragments be found under another graph's tag.
     */
    // The graphs are in res/xml: the build's aapt1 does not know res/navigation.
    public final List<Integer> navGraphIds =
        CollectionsKt.listOf(new Integer[]{R.xml.nav_home, R.xml.nav_recents, R.xml.nav_contacts, R.xml.nav_replies});

    /**
     * Graph id to fragment tag, cleared and refilled on every refreshTabs.
     */
    public final SparseArray<String> tabTags = new SparseArray<>();
    /**
     * Graph id to that graph's start destination, filled in the order of navGraphIds.
     */
    public LinkedHashMap<Integer, Integer> tabDestinationIds = new LinkedHashMap<>();
    public BottomNavHistory history = new BottomNavHistory();
    public NavController navController;

    public BottomNavManager(final FragmentManager fragmentManager, final BottomNavigationView bottomNav, final TabPreferences prefs) {
        this.fragmentManager = fragmentManager;
        this.containerId = R.id.nav_host_fragment_container;
        this.bottomNav = bottomNav;
        this.prefs = prefs;
        this.history.moveToTop(R.id.navigation_home);
        refreshTabs();
    }

    public final void refreshTabs() {
        tabDestinationIds.clear();
        tabTags.clear();
        int index = 0;

        for (Object navGraph : navGraphIds) {
            // Holds the next position, copied back into index at the end of the loop body.
            int navGraphId = index + 1;
            // A negative index can only come from the counter overflowing; this path always ends
            // in a throw.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int graphResId = ((Number) navGraph).intValue();
            String tag = Hashing.withIndex("BottomNavManager#", index);

            // Looking up by tag first reuses a fragment the FragmentManager already holds, for
            // instance after a restore, instead of adding a second one.
            NavHostFragment findFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
            if (findFragment == null) {
                findFragment = new NavHostFragment();
                Bundle bundle;
                if (graphResId != 0) {
                    bundle = new Bundle();
                    // The graph id goes under the argument key NavHostFragment reads its graph
                    // from; a zero id leaves the fragment with no arguments.
                    bundle.putInt("android-support-nav:fragment:graphId", graphResId);
                }
                else {
                    bundle = null;
                }
                if (bundle != null) {
                    findFragment.setArguments(bundle);
                }

                FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
                fragmentTransaction.add(this.containerId, findFragment, tag);
                // commitNow adds the fragment immediately, so its NavController can be read on the
                // lines below.
                fragmentTransaction.commitNow();
            }

            int graphId = findFragment.getNavController().getGraph().getId();
            tabDestinationIds.put(graphId, findFragment.getNavController().getGraph().getStartDestination());
            tabTags.put(graphId, tag);

            // Graph ids are compared directly with menu item ids here; only the match becomes the
            // current navController and is shown.
            if (bottomNav.getSelectedItemId() == graphId) {
                this.navController = findFragment.getNavController();
                showFragment(findFragment, true);
            }
            else {
                showFragment(findFragment, false);
            }
            index = navGraphId;
        }

        Menu menu = bottomNav.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "menu");

        int size = menu.size();
        for (int menuIndex = 0; menuIndex < size; menuIndex++) {
            MenuItem item = menu.getItem(menuIndex);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            // Each item gets its own listener holding this manager and that item.
            item.setOnMenuItemClickListener(new BottomNavItemClickListener(this, item));
        }
    }

    public final void showFragment(NavHostFragment fragment, boolean isSelected) {
        FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
        Lifecycle.State state;
        if (isSelected) {
            fragmentTransaction.show(fragment);
            state = Lifecycle.State.RESUMED;
        } else {
            fragmentTransaction.hide(fragment);
            state = Lifecycle.State.STARTED;
        }
        // Hidden tabs are capped at STARTED, so only the shown one reaches RESUMED.
        fragmentTransaction.setMaxLifecycle(fragment, state);
        fragmentTransaction.commitNow();
    }
}
