package com.veldavo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.veldavo.R
import com.veldavo.room.VeldavoDatabase
import app.dialer.DialerUtils
import helpers.RepliesAdapter
import app.dialer.ui.TabPreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import replies.QuickResponse

class MainEmptyActivity : AppCompatActivity() {
    lateinit var veldavoDatabase: VeldavoDatabase
    lateinit var appSettings: TabPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        veldavoDatabase = VeldavoDatabase.getDatabase(this)
        appSettings = TabPreferences(context = this)
        run {
            // Stored values other than 0, 1 or 2 leave the night mode unchanged.
            val themeMode = appSettings.sharedPreferences.getInt("day_night_mode", 2)
            when (themeMode) {
                0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        // For QUICK_RESPONSES
        val firstRun = appSettings.sharedPreferences.getBoolean("app_first_launch", true)
        if (firstRun) {
            // The flag is saved before the inserts are launched, so seeding is tried at most once,
            // even if the inserts never finish.
            appSettings.editor.putBoolean("app_first_launch", false)
            appSettings.editor.apply()
            // The four default replies go into tab 0 off the main thread. They are inserted in
            // this order within the one coroutine.
            GlobalScope.launch {
                veldavoDatabase.replyDao().insert(
                    QuickResponse(
                        reply = resources.getString(R.string.quick_response1),
                        tabNum = 0
                    )
                )
                veldavoDatabase.replyDao().insert(
                    QuickResponse(
                        reply = resources.getString(R.string.quick_response2),
                        tabNum = 0
                    )
                )
                veldavoDatabase.replyDao().insert(
                    QuickResponse(
                        reply = resources.getString(R.string.quick_response3),
                        tabNum = 0
                    )
                )
                veldavoDatabase.replyDao().insert(
                    QuickResponse(
                        reply = resources.getString(R.string.quick_response4),
                        tabNum = 0
                    )
                )
            }
        }
        val isDefaultDialer = DialerUtils.isDefaultDialer(this)
        val hasAllPermissions = RepliesAdapter.hasAllPermissions(this)
        val hasOverlayPermission = DialerUtils.hasOverlayPermission(this)
        val intent: Intent
        // All three checks must pass to reach MainActivity. Otherwise PermissionsActivity opens,
        // and any dialed number or show_recents flag is not passed on.
        if (isDefaultDialer && hasAllPermissions && hasOverlayPermission) {
            intent = Intent(this, MainActivity::class.java)

            // Handle DIAL and VIEW intents
            if ((getIntent().getAction() == "android.intent.action.DIAL" || getIntent()
                    .getAction() == "android.intent.action.VIEW")
                && getIntent().getData() != null
            ) {
                // Get number from URI
                val dataString = getIntent().getDataString()
                // Only tel: URIs carry a number. Other schemes open MainActivity without one.
                if (dataString != null && dataString.startsWith("tel:")) {
                    // Extract the phone number
                    val decode = Uri.decode(getIntent().getDataString())
                    // For example, "tel:%2B15551234" decodes to "+15551234".
                    val phoneNumber = decode.substringAfter("tel:")
                    intent.putExtra("phone_number", phoneNumber)
                }
            }

            // Handle "show_recents" extra if present
            val calledFromNotification = getIntent().getExtras()?.getBoolean("show_recents")
            // This is null when there are no extras and false when the key is absent, so only an
            // explicit true is forwarded.
            if (calledFromNotification == true) {
                intent.putExtra("show_recents", true)
            }
        } else {
            intent = Intent(this, PermissionsActivity::class.java)
        }
        startActivity(intent)
        // This activity only routes, so it finishes and stays out of the back stack.
        finish()
    }
}
