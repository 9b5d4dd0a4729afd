/*
 * Posts a missed-call notification when Telecom broadcasts ACTION_SHOW_MISSED_CALLS_NOTIFICATION,
 * unless the user has switched this off in app settings. It looks up the caller's contact for the
 * title and photo. It attaches Call back and Message buttons as broadcasts to CallActionReceiver
 * with action codes 7 and 8. Each missed call gets its own child notification under a shared
 * group. A single summary with the fixed id 104 is reposted each time, and CallActionReceiver
 * cancels that summary when either button is used.
 */
package com.veldavo.call.receivers

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.telecom.TelecomManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.veldavo.R
import com.veldavo.ui.MainEmptyActivity
import app.dialer.ui.CallContactLookup
import java.io.FileNotFoundException
import kotlin.random.Random

class MissedCallNotificationReceiver : BroadcastReceiver(){

    /**
     * Filled in only when a notification is actually posted; it stays null if the setting is off.
     */
    var notificationManager: NotificationManager? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if (intent.action == TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION && context != null) {
                val sharedPrefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                @SuppressLint("CommitPrefEdits")
                val editor = sharedPrefs?.edit()
                // A missing key counts as true, so missed-call notifications are on until the user
                // turns them off.
                if (sharedPrefs?.getBoolean("show_missed_call", true) == true) {
                    notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Running this on every broadcast is harmless: creating a channel whose id
                    // already exists does not reset settings the user changed.
                    val channel = NotificationChannel(
                        "missed",
                        "Missed Calls",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    // The channel is silent and does not vibrate, but it may flash the LED.
                    channel.setSound(null, null)
                    channel.enableLights(true)
                    channel.enableVibration(false)
                    notificationManager?.createNotificationChannel(channel)
                    val extras = it.extras
                    val phone = extras?.getString(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER)
                    // The phone extra may be null; the title then falls back to the phone value
                    // when no display name is found.
                    val contactInfo= CallContactLookup.lookupContactByNumber(
                        context.contentResolver,
                        phone,
                        null
                    )
                    val CallBackintent = Intent(context, CallActionReceiver::class.java)
                    CallBackintent.putExtra("action", 7)
                    CallBackintent.putExtra("number", phone)
                    // Random request codes keep this PendingIntent and the Message one from
                    // replacing each other. Both target the same receiver and differ only in
                    // extras, which are not part of PendingIntent identity.
                    val CallBackPendingIntent = PendingIntent.getBroadcast(
                        context,
                        Random.nextInt(),
                        CallBackintent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val MessageIntent = Intent(context, CallActionReceiver::class.java)
                    MessageIntent.putExtra("action", 8)
                    MessageIntent.putExtra("number", phone)
                    val MessagePendingIntent = PendingIntent.getBroadcast(
                        context,
                        Random.nextInt(),
                        MessageIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // Tapping the notification opens MainEmptyActivity with show_recents set.
                    // Auto-cancel removes this child once it is tapped.
                    val notificationBuilder =
                        NotificationCompat.Builder(context,"missed").setSmallIcon(android.R.drawable.stat_notify_missed_call)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, MainEmptyActivity::class.java).apply { putExtra("show_recents",true)}, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                            .setAutoCancel(true).setShowWhen(true)
                            .setContentTitle(contactInfo.displayName ?: phone)
                            .setColor(ContextCompat.getColor(context, R.color.font_missed_call))
                            .setContentText(context.getString(R.string.missed_call))
                            .addAction(Random.nextInt(),  context.getString(R.string.call_back),CallBackPendingIntent)
                            .addAction(Random.nextInt(), context.getString(R.string.message),MessagePendingIntent)
                            .setLargeIcon(contactInfo.photoUri?.let { uri ->
                                try {
                                    // Decodes the contact photo into the large icon. A URI that
                                    // cannot be opened throws FileNotFoundException and leaves the
                                    // notification without a large icon.
                                    BitmapFactory.decodeStream(
                                        context.contentResolver.openInputStream(
                                            Uri.parse(uri)
                                        )
                                    )
                                } catch (e: FileNotFoundException) {
                                    null
                                }
                            })
                            .setGroup("com.veldavo.MISSED_CALL")
                    val missedNotificationChannel =
                        notificationBuilder.build()
                    // GROUP_ALERT_CHILDREN keeps the summary silent so that only the child
                    // notifications alert.
                    val summaryNotificationBuilder =
                        NotificationCompat.Builder(context,"missed")
                            .setSmallIcon(android.R.drawable.stat_notify_missed_call)
                            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, MainEmptyActivity::class.java).apply { putExtra("show_recents",true)}, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .setAutoCancel(true).setShowWhen(true)
                            .setGroupSummary(true)
                            .setGroup("com.veldavo.MISSED_CALL")
                            .setColor(ContextCompat.getColor(context, R.color.font_missed_call))
                            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                    val summaryMissedNotificationChannel =
                        summaryNotificationBuilder.build()
                    // A random id gives each missed call its own entry instead of replacing the
                    // previous one.
                    notificationManager?.notify(
                        Random.nextInt(),
                        missedNotificationChannel
                    )
                    // The fixed id makes each new summary replace the last, so only one summary
                    // exists at a time.
                    notificationManager?.notify(
                        104, summaryMissedNotificationChannel
                    )
                }
            }
        }
    }
}
