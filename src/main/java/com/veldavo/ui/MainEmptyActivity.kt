/*
 * Acts as a launch screen with no UI. It applies the saved night-mode setting, stores default
 * quick responses on first launch, then starts either MainActivity or PermissionsActivity and
 * closes itself. MainActivity is chosen only when the app is the default dialer, holds all
 * permissions and has overlay permission. In that case it also receives the dialled number from a
 * tel: URI and the show_recents flag.
 */
package com.veldavo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.veldavo.R
import com.veldavo.room.VeldavoDatabase
import app.dialer.DialerUtils
import app.dialer.ui.PermissionChecker
import app.dialer.ui.TabPreferences
import com.veldavo.room.QuickResponsesEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainEmptyActivity : AppCompatActivity() {
    /**
     * Both lateinit fields are assigned at the start of onCreate; reading them before that throws.
     */
    lateinit var veldavoDatabase: VeldavoDatabase
    lateinit var appSettings: TabPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        veldavoDatabase = VeldavoDatabase.getInstance(this)
        appSettings = TabPreferences(this)
        run {
            // Default 2 follows the system when the key was never saved. Any value other than 0, 1
            // or 2 leaves the current default night mode as it is.
            val themeMode = appSettings.prefs.getInt("day_night_mode", 2)
            when (themeMode) {
                0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        // For QUICK_RESPONSES
        val firstRun = appSettings.prefs.getBoolean("app_first_launch", true)
        if (firstRun) {
            // The flag is cleared before the inserts are launched, so the defaults are not
            // inserted again on a later launch, even if the coroutine fails.
            appSettings.editor.putBoolean("app_first_launch", false)
            appSettings.editor.apply()
            // The four default replies are stored off the main thread, each with id 0 so the
            // database numbers them. They are inserted in this order within the one coroutine.
            GlobalScope.launch {
                veldavoDatabase.quickResponsesDao().insert(
                    QuickResponsesEntity(
                        text = resources.getString(R.string.quick_response1),
                        id = 0
                    )
                )
                veldavoDatabase.quickResponsesDao().insert(
                    QuickResponsesEntity(
                        text = resources.getString(R.string.quick_response2),
                        id = 0
                    )
                )
                veldavoDatabase.quickResponsesDao().insert(
                    QuickResponsesEntity(
                        text = resources.getString(R.string.quick_response3),
                        id = 0
                    )
                )
                veldavoDatabase.quickResponsesDao().insert(
                    QuickResponsesEntity(
                        text = resources.getString(R.string.quick_response4),
                        id = 0
                    )
                )
            }
        }
        val isDefaultDialer = DialerUtils.isDefaultDialer(this)
        val hasAllPermissions = PermissionChecker.hasAllPermissions(this)
        val hasOverlayPermission = DialerUtils.hasOverlayPermission(this)
        val intent: Intent
        // If any of the three checks fails, the app goes to PermissionsActivity without the phone
        // number or show_recents extras.
        if (isDefaultDialer && hasAllPermissions && hasOverlayPermission) {
            intent = Intent(this, MainActivity::class.java)

            // Handle DIAL and VIEW intents
            if ((getIntent().getAction() == "android.intent.action.DIAL" || getIntent()
                    .getAction() == "android.intent.action.VIEW")
                && getIntent().getData() != null
            ) {
                // Get number from URI
                val dataString = getIntent().getDataString()
                if (dataString != null && dataString.startsWith("tel:")) {
                    // Extract the phone number
                    val decode = Uri.decode(getIntent().getDataString())
                    val phoneNumber = decode.substringAfter("tel:")
                    intent.putExtra("phone_number", phoneNumber)
                }
            }

            // Handle "show_recents" extra if present
            val calledFromNotification = getIntent().getExtras()?.getBoolean("show_recents")
            if (calledFromNotification == true) {
                intent.putExtra("show_recents", true)
            }
        } else {
            intent = Intent(this, PermissionsActivity::class.java)
        }
        startActivity(intent)
        // Finishing means Back from the started screen does not return to this activity.
        finish()
    }
}
