/*
 * Handles a tap on one bottom-navigation item by remembering it as the last viewed tab and
 * switching the visible tab fragment. Each tab is a NavHostFragment found by its tag in
 * host.tabTags. One fragment transaction shows and resumes the chosen tab and hides the others,
 * capping them at STARTED. Then host.navController is pointed at the chosen tab's controller.
 */
package app.dialer.ui

import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment

class BottomNavItemClickListener(private val host: BottomNavManager, private val menuItem: MenuItem) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
                val itemId = menuItem.itemId
                // The tab id is saved on every tap, even a repeat tap on the checked tab, and
                // apply() writes it asynchronously.
                host.prefs.editor.putInt("last_viewed_tab", itemId)
                host.prefs.editor.apply()
                // Skipped when the tab is already checked, and when the FragmentManager has saved
                // its state, since committing a transaction after that throws.
                if (!menuItem.isChecked && !host.fragmentManager.isStateSaved) {
                    menuItem.isChecked = true

                    // Update history
                    host.history.moveToTop(menuItem.itemId)

                    // Show the selected fragment and make it the primary navigation fragment
                    val selectedFragmentTag = host.tabTags[menuItem.itemId]
                    val selectedNavHostFragment = host.fragmentManager.findFragmentByTag(selectedFragmentTag) as NavHostFragment
                    val transaction = host.fragmentManager.beginTransaction()
                    transaction.show(selectedNavHostFragment)
                        .setMaxLifecycle(selectedNavHostFragment, Lifecycle.State.RESUMED)
                        .setPrimaryNavigationFragment(selectedNavHostFragment)

                    // Hide all other fragments
                    for (k in 0 until host.tabTags.size()) {
                        val key = host.tabTags.keyAt(k)
                        val tag = host.tabTags.valueAt(k)
                        // Every tab except the selected one is hidden, and STARTED keeps it alive
                        // but not resumed, so only the visible tab reaches RESUMED.
                        if (tag != selectedFragmentTag) {
                            val fragment = host.fragmentManager.findFragmentByTag(tag)
                            transaction.hide(fragment!!)
                                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                        }
                    }

                    transaction.commit()

                    // Keep the selected tab's navController
                    host.navController = selectedNavHostFragment.navController
                }
                // Returns true in every case, marking the click as handled.
                return true
            }

}
