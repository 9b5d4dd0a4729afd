/*
 * Collects stateless dialer helpers, called statically, for permission and role checks, calling,
 * texting, contacts, clipboard and small view tweaks. `resolveCallAccount` decides which phone
 * account places a call and falls back to `SimSelectDialog` when neither the intent nor the system
 * provides one. Most helpers do nothing, or return false, when a permission is missing or the
 * number is null. They do not throw in those cases.
 */
package app.dialer

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import app.helper.runningService
import app.service.ReplyService
import com.veldavo.R
import com.veldavo.room.ReplyEntity
import java.io.Serializable

object DialerUtils {

    /**
     * Matches one or more consecutive characters from the Unicode Combining Diacritical Marks
     * block.
     */
    @JvmField
    val combiningMarksPattern = Regex("\\p{InCombiningDiacriticalMarks}+")

    @JvmStatic
fun hasOverlayPermission(context: Context): Boolean {
    // Starts as true, so the result is true at once when `canDrawOverlays` already allows it.
    var isSuccess = true
    if (!Settings.canDrawOverlays(context)) {
        try {
            // Otherwise the permission is tested directly. A zero-size, non-focusable,
            // non-touchable system alert view is added and removed again, and any exception on the
            // way turns the result to false.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val tmpView = View(context)
            val params = LayoutParams(
                0,
                0,
                LayoutParams.TYPE_SYSTEM_ALERT,
                LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSPARENT
            )
            tmpView.layoutParams = params
            windowManager.addView(tmpView, params)
            windowManager.removeView(tmpView)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            isSuccess = false
        }
    }
    return isSuccess
}

    @JvmStatic
 fun isDefaultDialer(context: Context): Boolean {
    // From API 29 the dialer role must exist and be held. Before that, the system's default dialer
    // package is compared with this app's package name.
    if (Build.VERSION.SDK_INT >= 29) {
        val roleManager = context.getSystemService(RoleManager::class.java)!!
        return roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) &&
                roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
    } else {
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        return telecomManager.defaultDialerPackage == context.packageName
    }
}


    @JvmStatic
fun requestDefaultDialer(context: Context, launcher: ActivityResultLauncher<Intent>) {
    // Either way, the user's answer comes back through `launcher`'s registered result callback,
    // not from this method.
    if (Build.VERSION.SDK_INT >= 29) {
        val roleManager: RoleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager
        val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
        launcher.launch(roleRequestIntent)
    } else {
        val text: String = context.resources.getString(R.string.allow_all_permission)
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
        intent.putExtra(
            TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
            context.packageName
        )
        launcher.launch(intent)
    }
}

    @JvmStatic
fun copyToClipboard(context: Context, label: String?, text: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clip)
}

    /**
     * Picks the account in a fixed order: an account handle in the intent's extras, then the
     * default outgoing account for the "tel" scheme, then a SIM picker dialog. Without
     * READ_PHONE_STATE, none of these run and `callback` is never invoked.
     */
    @JvmStatic
fun resolveCallAccount(
    activity: Activity,
    intent: Intent?,
    phoneNumber: String?,
        callback: (PhoneAccountHandle?) -> Unit
) {
    if (activity.checkSelfPermission(
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        val telecomManager =
            activity.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        val defaultAccount =
            telecomManager.getDefaultOutgoingPhoneAccount("tel")
        if (intent != null && intent.hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)) {
            // Having the extra key is taken to mean a non-null handle, because of the non-null
            // assertion.
            val accountHandle =
                intent.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!
                callback(accountHandle)
        } else if (defaultAccount != null) {
                callback(defaultAccount)
        } else {
            // Here the callback fires later, only when the user taps one of the dialog's accounts.
            SimSelectDialog(activity, phoneNumber, AccountHandleCallback(callback))
        }
    }
}

    @JvmStatic
fun dpToPx(context: Context, dp: Float): Int {
    val density = context.resources.displayMetrics.density
    // Rounds to the nearest pixel. For example, 8 dp at density 2.75 gives 22 + 0.5 = 22.5, which
    // truncates to 22.
    return (dp * density + 0.5f).toInt()
}
    @JvmStatic
fun hasMultipleSim(context: Context): Boolean {
    try {
        // Returns true only when the permission is granted and more than one call-capable account
        // exists. Any exception yields false.
        if (context.checkSelfPermission(
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val telecomManager =
                context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            return telecomManager.callCapablePhoneAccounts.size > 1
        }
    } catch (ignored: Exception) {
    }
    return false
}

    @JvmStatic
fun insertContact(context: Context, number: String?) {
    if (number != null) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.PHONE, number)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}


    @JvmStatic
fun dialNumber(context: Context, number: String?) {
    if (number != null) {
        // With CALL_PHONE granted the call starts at once, and otherwise the dialer only opens
        // with the number filled in.
        val dialIntent =
            Intent(if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) Intent.ACTION_CALL else Intent.ACTION_DIAL)
                .apply {
                    data = Uri.fromParts("tel", number, null)
                }
        try {
            context.startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            // A missing handler gets a short toast, and any other exception is swallowed, so the
            // caller never sees a failure.
            Toast.makeText(context, "App not found", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {

        }
    }
}



    @JvmStatic
fun sendSms(context: Context, number: String?) {
    if (number != null) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("sms:$number")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}


    @JvmStatic
fun normalizeNumber(number: String): String {
    return PhoneNumberUtils.normalizeNumber(number)!!
}

    @JvmStatic
fun escapeNonAlphanumeric(input: String): String {
    // Every character that is not a letter or digit gets a leading backslash, so "a.b c" becomes
    // "a\.b\ c".
    return buildString {
        val chars = input
        for (char in chars) {
            if (char.isLetterOrDigit()) {
                append("").append(char)
            } else {
                append("\\").append(char)
            }
        }
    }
}


/**
     * This appcompat has no public setter on PopupMenu, so the popup's internal helper is reached
 * through reflection, and any failure leaves icons hidden.
 */
    @JvmStatic
fun forceShowMenuIcon(popup: PopupMenu) {
        run {
            // Reach the popup helper through reflection
        try {
            // Only the first declared field named "mPopup" is used. If none matches, the loop ends
            // and the popup is left unchanged.
            val fields = PopupMenu::class.java.getDeclaredFields()
            for (field in fields) {
                if ("mPopup" == field.getName()) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popup]
                    val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        java.lang.Boolean.TYPE
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}


    @JvmStatic
    fun startReplyService(context: Context, replyEntity: ReplyEntity) {
        // A running instance is taken out of the foreground and stopped before the new start
        // request is sent. The entity travels under the "replyEntity" key.
        if (runningService != null) {
            runningService!!.stopForeground(true)
            runningService!!.stopSelf()
    }
    context.startForegroundService(
        Intent(context, ReplyService::class.java)
            .putExtra("replyEntity", replyEntity )
    )
}

@Suppress("UNCHECKED_CAST")
    @JvmStatic
fun <T : Serializable> getSerializableExtra(
    intent: Intent,
    name: String?,
    clazz: Class<T>
): T {
    // From Tiramisu the typed lookup is used, and a missing extra there throws because of the
    // non-null assertion. Earlier releases use an unchecked cast, so a wrong type surfaces only
    // where the result is used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra(name, clazz)!!
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(name) as T
    }
}
}
