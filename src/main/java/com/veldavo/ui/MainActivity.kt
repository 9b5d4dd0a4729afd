/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs are driven by BottomNavManager,
 * with a blurred overlay view. The starting tab comes from saved preferences or from a launch
 * extra. Back presses walk back through the manager's tab history before closing the activity, and
 * that history is saved and restored across recreation. A Play in-app update check adds a badge to
 * the home item when a flexible update is available.
 */
package com.veldavo.ui

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.veldavo.DialerBaseActivity
import com.veldavo.R
import app.dialer.ui.BottomNavHistory
import app.dialer.ui.BottomNavManager
import app.dialer.ui.SnackbarMessage
import app.dialer.ui.TabPreferences
import app.databinding.MainNavBaseBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : DialerBaseActivity() {

    lateinit var binding: MainNavBaseBinding
    private lateinit var appSettings: TabPreferences
    /**
     * A tab code, not a menu id. selectTab maps 0 to the last viewed tab, 1 to home, 2 to recents,
     * 3 to contacts and any other value to replies.
     */
    private var selectedTab = HOME_TAB_INDEX

    companion object {
        const val HOME_TAB_INDEX = 0
        const val DEFAULT_FLAGS = 0

        // The MainActivity that is open (set in onCreate, cleared in onDestroy), for the tabs' helpers.
        @JvmField
        var activity: MainActivity? = null
    }


    /**
     * Null until the first selectTab call creates it.
     */
    private var bottomNavController: BottomNavManager? = null

    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        activity = this

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        appSettings = TabPreferences(this)

        appUpdateManager = AppUpdateManagerFactory.create(this)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Return to the previously selected tab; otherwise leave the app
                val navigatedBack = bottomNavController?.let { controller ->
                    val navController = controller.navController
                    // Each branch that yields false ends in finish(). That happens when there is
                    // no history or nav controller, when the current destination is not the
                    // selected tab's own destination, or when home is selected.
                    if (controller.history.backStack.isEmpty() || navController == null) {
                        false
                    } else if (navController.currentDestination != null &&
                        navController.currentDestination?.id != controller.tabDestinationIds[controller.bottomNav.selectedItemId]
                    ) {
                        false
                    } else if (controller.bottomNav.selectedItemId == R.id.navigation_home) {
                        false
                    } else {
                        // The current tab is dropped from history and the new last entry is
                        // selected. For example, with home, recents and contacts recorded and
                        // contacts selected, recents becomes selected.
                        controller.history.backStack.remove(controller.bottomNav.selectedItemId)
                        val previousItemId = controller.history.backStack.last()
                        if (controller.bottomNav.menu.findItem(previousItemId) != null) {
                            controller.bottomNav.menu.performIdentifierAction(previousItemId, 0)
                        }
                        true
                    }
                }
                // A null controller also gives null here, so back closes the activity.
                if (navigatedBack != true) {
                    finish()
                }
            }
        })

        // A true "show_recents" extra overrides the stored default tab with code 2.
        selectedTab = appSettings.prefs.getInt("default_tab", HOME_TAB_INDEX)

        intent.extras?.getBoolean("show_recents")?.let {
            if(it) selectedTab = 2
        }

        selectTab()

        val windowBackgroundDrawable = window.decorView.background

        // Android 12 and above use RenderEffectBlur. API 30 uses RenderScriptBlur with the
        // application context, and older versions use this activity.
        val blurSettings = if (SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else if (SDK_INT == Build.VERSION_CODES.R) {
            RenderScriptBlur(applicationContext)
        } else {
            RenderScriptBlur(this)
        }

        val blurView = binding.blurView

        // The window background is used to clear each frame before the blur radius of 25 is
        // applied.
        blurView.setupWith(binding.rootLayout, blurSettings).also {
            it.setFrameClearDrawable(windowBackgroundDrawable)
            it.setBlurRadius(25f)
            it.setBlurEnabled(true)
        }

        // A "phone_number" extra is passed on to DialpadActivity, which opens over this screen.
        intent.extras?.getString("phone_number")?.let {
            startActivity(Intent(this, DialpadActivity::class.java).apply {
                putExtra("phone_number", it)
            })
        }

        // Runs asynchronously. Only an available update that allows the FLEXIBLE type adds the
        // badge, and no failure listener is attached.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE) {

                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    binding.bottomNav.getOrCreateBadge(R.id.navigation_home).apply {
                        ContextCompat.getColor(this@MainActivity, R.color.badge).let {
                            backgroundColor = it
                        }
                    }
                }
            }
        }

    }

    /**
     * Launches on the Main dispatcher, so callers on other threads can use it.
     */
    fun showSnackBar(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            SnackbarMessage(this@MainActivity, binding.rootLayout, message).show()
        }
    }

    /**
     * An existing controller refreshes its tabs first, and the first call creates it. The item is
     * selected only if the menu contains it, so a stored "last_viewed_tab" id that no longer
     * exists is ignored.
     */
    fun selectTab() {

        bottomNavController?.refreshTabs()

        if (bottomNavController == null) {
            bottomNavController = BottomNavManager(supportFragmentManager, binding.bottomNav, appSettings)
        }

        bottomNavController?.let {
            val selectedItemId = when (selectedTab) {
                2 -> R.id.navigation_recents
                HOME_TAB_INDEX -> appSettings.prefs.getInt("last_viewed_tab", R.id.navigation_home)
                3 -> R.id.navigation_contacts
                1 -> R.id.navigation_home
                else -> R.id.navigation_replies
            }
            if (it.bottomNav.menu.findItem(selectedItemId) != null) {
                it.bottomNav.menu.performIdentifierAction(selectedItemId, 0)
            }
        }

    }

    /**
     * Clears the shared reference set in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    /**
     * onCreate has already created the controller through selectTab. Here it receives the saved
     * history, and selectTab then selects the tab again.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        bottomNavController?.let { controller ->
            controller.history = savedInstanceState.getParcelable<BottomNavHistory>("nav_history") as BottomNavHistory
        }
        selectTab()
    }

    /**
     * Stores the history under the same key that onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bottomNavController?.let {
            outState.putParcelable("nav_history", it.history)
        }
    }

}
