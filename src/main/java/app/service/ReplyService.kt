/*
 * Runs a foreground service that shows an ongoing auto-reply notification while a ReplyEntity is
 * active and keeps one exact alarm aimed at ReplyAlarmService. onStartCommand reads the entity
 * from the intent, saves it on a background coroutine, replaces any earlier alarm and posts the
 * notification. Without an entity the service stops itself. onDestroy saves the entity again and
 * cancels the alarm. The shared alarmRequestCode links these steps, since a PendingIntent can be
 * cancelled only by rebuilding it with the same request code and target.
 */
package app.service

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.dialer.DialerUtils
import app.helper.runningService
import com.veldavo.R
import com.veldavo.room.ReplyEntity
import com.veldavo.room.VeldavoDatabase
import com.veldavo.ui.MainEmptyActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.random.Random

class ReplyService : Service() {
    companion object {
        /**
         * Kept in the companion so that the code of the last scheduled alarm survives from one
         * service instance to the next within the process.
         */
        var alarmRequestCode = 0
    }

    lateinit var notificationManager: NotificationManager

    lateinit var alarmManager: AlarmManager

    lateinit var veldavoDatabase: VeldavoDatabase

    @JvmField var replyEntity: ReplyEntity? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Publishes this instance through runningService, and onDestroy clears it again.
        runningService = this
        this.notificationManager = getSystemService("notification") as NotificationManager
        this.alarmManager = getSystemService("alarm") as AlarmManager
        this.veldavoDatabase = VeldavoDatabase.getInstance(this)
        // The channel id "reply" must match the one given to NotificationCompat.Builder below.
        val notificationChannel = NotificationChannel("reply", "Auto Reply", 4)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun onDestroy() {
        runningService = null
        // The save and cancel run on a background thread and may finish after onDestroy returns;
        // any error is only printed.
        GlobalScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            if (replyEntity == null) {
                return@launch
            }
            veldavoDatabase.replyDao().upsert(replyEntity!!)
            val intent = Intent(this@ReplyService, ReplyAlarmService::class.java)
            val service = PendingIntent.getService(this@ReplyService, alarmRequestCode, intent, 201326592)
            alarmManager.cancel(service)
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            // A null intent leaves replyEntity as it was.
            this.replyEntity = DialerUtils.getSerializableExtra(intent, "replyEntity", ReplyEntity::class.java)
        }
        if (replyEntity != null) {
            GlobalScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                veldavoDatabase.replyDao().upsert(replyEntity!!)
                // Cancels the alarm set under the previous code before a new random code replaces
                // it, so at most one alarm from this service stays pending.
                alarmManager.cancel(PendingIntent.getService(this@ReplyService, alarmRequestCode, Intent(this@ReplyService, ReplyAlarmService::class.java), 201326592))
                alarmRequestCode = Random.Default.nextInt()
                val alarmIntent = Intent(this@ReplyService, ReplyAlarmService::class.java)
                val service = PendingIntent.getService(this@ReplyService, alarmRequestCode, alarmIntent, 201326592)
                Log.d("time__", triggerTime(replyEntity!!.hour, replyEntity!!.minute).toString())
                // The same triggerTime result that is logged above is what the alarm is set for.
                alarmManager.setExactAndAllowWhileIdle(0, triggerTime(replyEntity!!.hour, replyEntity!!.minute), service)
            }
            val intent2 = Intent(this, MainEmptyActivity::class.java)
            // Tapping the notification opens MainEmptyActivity.
            val activity = PendingIntent.getActivity(this, Random.Default.nextInt(), intent2, 201326592)
            val notificationBuilder = NotificationCompat.Builder(this, "reply")
            notificationBuilder.setContentTitle(resources.getString(R.string.auto_reply_is_on))
            notificationBuilder.setContentText(replyEntity!!.message)
            notificationBuilder.setSmallIcon(R.drawable.ic_auto_reply)
            notificationBuilder.setOngoing(true)
            notificationBuilder.setSilent(true)
            notificationBuilder.setColorized(true)
            notificationBuilder.color = ContextCompat.getColor(this, R.color.app_accent_color)
            notificationBuilder.setContentIntent(activity)
            notificationBuilder.priority = 2
            startForeground(103, notificationBuilder.build())
            return 1
        }
        // With no entity, the service leaves the foreground and stops.
        stopForeground(true)
        stopSelf()
        return 2
    }

    // Today's time at hour:minute, or the same time tomorrow if it has already passed.
    private fun triggerTime(hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        // Seconds are set to zero, but milliseconds keep the value from the current time.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute, 0)
        val timeInMillis = calendar.timeInMillis
        // For example, at 14:30 a request for 9:00 gives today's 9:00, which has passed. So
        // 86400000 ms (24 hours) are added, which gives 9:00 tomorrow.
        return if (timeInMillis < System.currentTimeMillis()) timeInMillis + 86400000 else timeInMillis
    }
}
