/*
 * Shows the call's status-bar notification and, for a ringing call, a call screen. It reacts to
 * call state changes from the presenter and to audio route changes from the audio router. Both
 * kinds of notification are posted through the in-call service's startForeground under ID 101, so
 * the ongoing-call notification replaces the incoming one, and a disconnect removes it with
 * stopForeground. The contact's name and photo and the call state are read from the presenter in
 * PresenterHolder each time. Each action button sends a broadcast to CallActionReceiver with an
 * integer code in its "action" extra.
 */
package app.call.presenter

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.veldavo.R
import com.veldavo.call.receivers.CallActionReceiver
import com.veldavo.call.services.IncomingCallFloatingWidgetService
import com.veldavo.call.ui.InCallActivity
import holders.AudioControllerHolder
import holders.PresenterHolder
import java.io.FileNotFoundException
import kotlin.random.Random

class CallNotifier(val context: Context) : InCallPresenter.CallStateListener, AudioRouteManager.AudioRouteListener {
    lateinit var notificationManager: NotificationManager
    lateinit var keyguardManager: KeyguardManager
    lateinit var powerManager: PowerManager

    /**
     * Registration happens only if PresenterHolder.presenter and AudioControllerHolder.audioRouter
     * are already set when this object is built. Otherwise no callbacks ever arrive, so construct
     * it only after both holders are filled.
     */
    init {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Both channels have high importance with no sound and no vibration, and the builders
        // below also mark each notification silent. Only the incoming channel turns on lights.
        notificationManager.createNotificationChannel(NotificationChannel("incoming", "Incoming Call", NotificationManager.IMPORTANCE_HIGH).apply { setSound(null, null); enableLights(true); enableVibration(false) })
        notificationManager.createNotificationChannel(NotificationChannel("ongoing", "Ongoing Calls", NotificationManager.IMPORTANCE_HIGH).apply { setSound(null, null); enableLights(false); enableVibration(false) })
        PresenterHolder.presenter?.addStateListener(this@CallNotifier)
        AudioControllerHolder.audioRouter?.listeners?.add(this)
    }

    /**
     * The passed audioState is not used; the route is read again from the audio router. The
     * notification is rebuilt only while the call is dialing, active or holding, so a mute or
     * speaker change during ringing leaves the incoming notification unchanged. The presenter must
     * be set, since it is read with !!.
     */
    override fun onAudioStateChanged(audioState: CallAudioState) {
        if (PresenterHolder.presenter!!.getState2() in listOf(Call.STATE_DIALING, Call.STATE_ACTIVE, Call.STATE_HOLDING)) {
            showOngoingNotification(PresenterHolder.presenter?.getState2(), AudioControllerHolder.audioRouter?.audioState)
        }
    }

    override fun onCallStateChanged(state: Int) {
        if (state == Call.STATE_RINGING) {
            val contact = PresenterHolder.presenter!!.primaryContact
            val isAnswering = PresenterHolder.presenter!!.isAnswering
            
            if (!isAnswering) {
                // The device counts as locked when the screen is off or the keyguard is locked.
                // For example, a screen that is on with the keyguard locked gives true and opens
                // the full call activity instead of the widget.
                val isLocked = !powerManager.isInteractive || keyguardManager.isDeviceLocked
                // If screen is on and unlocked, use the floating widget
                if (!isLocked) {
                    context.startService(Intent(context, IncomingCallFloatingWidgetService::class.java))
                } else {
                    // NEW_TASK is needed to start an activity from a context that is not an
                    // activity.
                    context.startActivity(InCallActivity.IntentFactory.createIntent(context).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT })
                }
            }
            
            // Action codes handled by CallActionReceiver: 0 answers, 1 declines
            val ai = Intent(context, CallActionReceiver::class.java).apply { putExtra("action", 0) }
            // Each PendingIntent gets a random request code because the answer and decline intents
            // differ only in extras, and extras do not make PendingIntents distinct. With a shared
            // request code, FLAG_UPDATE_CURRENT would overwrite the first intent's action code
            // with the second's.
            val ap = PendingIntent.getBroadcast(context, Random.nextInt(), ai, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            
            val di = Intent(context, CallActionReceiver::class.java).apply { putExtra("action", 1) }
            val dp = PendingIntent.getBroadcast(context, Random.nextInt(), di, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            
            val contentPending = PendingIntent.getActivity(context, Random.nextInt(), InCallActivity.IntentFactory.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = NotificationCompat.Builder(context, "incoming").apply {
                setOngoing(true)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setCategory(NotificationCompat.CATEGORY_CALL)
                setContentIntent(contentPending)
                setSmallIcon(R.drawable.ic_ongoing_call)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setSilent(true)
                setColorized(true)
                setColor(ContextCompat.getColor(context, R.color.incoming_call_status))
                // Falls back to the number when the contact has no display name. primaryContact
                // must be set by now, or the !! throws.
                setContentTitle(contact!!.displayName ?: contact.number)
                setContentText(context.resources.getString(R.string.incoming_call))
                // Buttons appear in the order they are added, so decline comes before answer.
                addAction(0, context.resources.getString(R.string.decline), dp)
                addAction(0, context.resources.getString(R.string.answer), ap)
                // Only a missing file is caught; a photo that cannot be decoded makes decodeStream
                // return null, and the large icon is then set to null.
                if (contact.photoUri != null) try { setLargeIcon(BitmapFactory.decodeStream(context.contentResolver.openInputStream(Uri.parse(contact.photoUri)))) } catch (e: FileNotFoundException) { }
            }
            // If the holder has no in-call service, the notification is not posted at all.
            AudioControllerHolder.inCallService?.inCallService?.startForeground(101, builder.build())
        }
        
        if (state in listOf(Call.STATE_DIALING, Call.STATE_ACTIVE, Call.STATE_HOLDING)) {
            showOngoingNotification(state, AudioControllerHolder.audioRouter?.audioState)
        }
        
        if (state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING) {
            // Passing true also removes the notification posted under ID 101.
            AudioControllerHolder.inCallService?.inCallService?.stopForeground(true)
        }
    }

    fun showOngoingNotification(state: Int?, audioState: CallAudioState?) {
        // Returns without posting when either argument is null, for example when the audio router
        // holder is empty.
        if (state == null || audioState == null) return
        // Any state other than dialing or active, including holding, gets the on-hold label.
        val stateLabel = context.resources.getString(when (state) { Call.STATE_DIALING -> R.string.dialing; Call.STATE_ACTIVE -> R.string.ongoing_call; else -> R.string.on_hold })
        val muteOn = audioState.isMuted
        val speakerOn = audioState.route == CallAudioState.ROUTE_SPEAKER
        val muteLbl = context.resources.getString(if (muteOn) R.string.unmute else R.string.mute)
        val speakerLbl = context.resources.getString(if (speakerOn) R.string.speaker_off else R.string.speaker)
        val contact = PresenterHolder.presenter!!.primaryContact
        
        // Action codes handled by CallActionReceiver: 5/2 speaker off/on, 6/3 unmute/mute, 4 hang up
        val si = Intent(context, CallActionReceiver::class.java).apply { putExtra("action", if (speakerOn) 5 else 2) }
        val sp = PendingIntent.getBroadcast(context, Random.nextInt(), si, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        
        val mi = Intent(context, CallActionReceiver::class.java).apply { putExtra("action", if (muteOn) 6 else 3) }
        val mp = PendingIntent.getBroadcast(context, Random.nextInt(), mi, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        
        val ei = Intent(context, CallActionReceiver::class.java).apply { putExtra("action", 4) }
        val ep = PendingIntent.getBroadcast(context, Random.nextInt(), ei, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        
        val contentPending = PendingIntent.getActivity(context, Random.nextInt(), InCallActivity.IntentFactory.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, "ongoing").apply {
            setOngoing(true)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setCategory(NotificationCompat.CATEGORY_CALL)
            setContentIntent(contentPending)
            setSmallIcon(R.drawable.ic_ongoing_call)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setSilent(true)
            setColorized(true)
            setColor(ContextCompat.getColor(context, R.color.outgoing_call_background))
            setContentTitle(contact!!.displayName ?: contact.number)
            setContentText(stateLabel)
            addAction(0, speakerLbl, sp)
            addAction(0, muteLbl, mp)
            addAction(0, context.resources.getString(R.string.hangup), ep)
            if (contact.photoUri != null) try { setLargeIcon(BitmapFactory.decodeStream(context.contentResolver.openInputStream(Uri.parse(contact.photoUri)))) } catch (e: FileNotFoundException) { }
            // Only an active call shows a running timer, counted from the call's connect time.
            // When there is no active call or no details, the base becomes 0.
            if (state == Call.STATE_ACTIVE) {
                setUsesChronometer(true)
                setWhen(PresenterHolder.presenter!!.activeCall?.details?.connectTimeMillis ?: 0L)
            }
        }
        // Reusing ID 101 replaces whichever notification the service already shows for the call.
        AudioControllerHolder.inCallService?.inCallService?.startForeground(101, builder.build())
    }
}
