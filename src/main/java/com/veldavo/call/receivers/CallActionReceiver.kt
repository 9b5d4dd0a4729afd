/*
 * Turns notification button presses into call actions, chosen by an integer "action" extra. The
 * codes answer, reject, hang up, route to speaker or earpiece, mute, unmute, or start a callback
 * or SMS to the "number" extra. Call controls go through the static PresenterHolder and
 * AudioControllerHolder with safe calls, so each one does nothing when those holders are empty.
 */
package com.veldavo.call.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telecom.CallAudioState
import holders.AudioControllerHolder
import holders.PresenterHolder

class CallActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val number = intent.extras?.getString("number")
        val action = intent.extras?.getInt("action")
        // A missing "action" extra gives null, which matches no branch, so the broadcast is
        // ignored.
        if (action == 0) {
            PresenterHolder.presenter?.answerCall()
        } else if (action == 7) {
            val callIntent = Intent(Intent.ACTION_CALL)
            // NEW_TASK is needed because a receiver's context is not an activity.
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            callIntent.data = Uri.parse("tel:$number")
            // 104 is the id MissedCallNotificationReceiver uses for its group summary, so calling
            // back or texting clears that summary.
            notificationManager.cancel(104)
            context.startActivity(callIntent)
        } else if (action == 8) {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("sms:$number")
            notificationManager.cancel(104)
            context.startActivity(intent)
        } else if (action == 1) {
            // reject(false, null) rejects the ringing call without sending a text reply.
            PresenterHolder.presenter?.activeCall?.reject(false, null)
        } else if (action == 4){
            PresenterHolder.presenter?.activeCall?.disconnect()
        }else if (action == 2){
            AudioControllerHolder.inCallService?.inCallService?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
        }else if (action == 5){
            AudioControllerHolder.inCallService?.inCallService?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
        }else if (action == 3){
            AudioControllerHolder.inCallService?.setMuted(true)
        }else if (action == 6){
            AudioControllerHolder.inCallService?.setMuted(false)
        }
    }
}
