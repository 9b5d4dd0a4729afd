package app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.helper.runningService

/**
 * Started by the exact alarm that ReplyService sets at the reply's time: the reply ends there. The
 * running reply is stored as no longer active (ReplyService writes it back when it stops) and the
 * service is stopped.
 */
class ReplyAlarmService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val service = runningService
        if (service != null) {
            service.replyEntity = service.replyEntity?.copy(isActive = false)
            service.stopForeground(true)
            service.stopSelf()
        }
        stopSelf()
        return START_NOT_STICKY
    }
}
