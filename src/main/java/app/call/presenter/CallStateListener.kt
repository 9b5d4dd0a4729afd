/*
 * Reacts to call state changes from the presenter it registers with on construction: dialing opens
 * InCallActivity, and ringing runs the auto-reply path. Auto-reply reads the running
 * ReplyService's ReplyEntity, checks the caller against replyTo and the picked numbers, and counts
 * calls per number. It then either raises the ringer, or rejects the call as set and schedules an
 * SMS for sendAfter seconds later. The per-number counts and the set of replied numbers live in
 * the companion and are reset whenever a different ReplyService instance is seen.
 */
package app.call.presenter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telephony.PhoneNumberUtils
import android.telephony.SmsManager
import app.helper.runningService
import app.service.ReplyService
import com.veldavo.call.ui.InCallActivity
import com.veldavo.room.ReplyEntity
import dialer.model.ContactInfoModel
import holders.PresenterHolder

/**
 * The service's own listener of call states (CallService attaches it as inCallStateChange). It
 * opens the call screen for an outgoing call, which CallNotifier only notifies, and lets a running
 * auto-reply (ReplyService) act on an incoming call as its stored fields say.
 */
class CallStateListener(val context: Context) : InCallPresenter.CallStateListener {

    companion object {
        // Calls counted and numbers replied to while one ReplyService runs; the in-call service
        // is unbound between calls, so they outlive this listener.
        private var countedFor: ReplyService? = null
        private val callCounts = HashMap<String, Int>()
        private val repliedNumbers = HashSet<String>()

        /**
         * Whom the reply answers: 0 everyone, 1 saved contacts, 2 only a caller whose number
         * matches one of the picked numbers, 3 everyone but those callers.
         */
        private fun appliesTo(reply: ReplyEntity, contact: ContactInfoModel?, number: String): Boolean {
            // pickedNumbers is split on commas, and empty pieces are skipped. Each piece is
            // compared loosely with PhoneNumberUtils.compare rather than by string equality.
            val picked = reply.pickedNumbers.split(",").any { it.isNotEmpty() && PhoneNumberUtils.compare(it, number) }
            return when (reply.replyTo) {
                0 -> true
                // A caller counts as a saved contact only when the presenter's primaryContact has
                // a contactId; a null contact counts as not saved.
                1 -> contact?.contactId != null
                2 -> picked
                else -> !picked
            }
        }
    }

    init {
        // Registration happens only if a presenter exists at construction; a listener built before
        // that gets no callbacks from it.
        PresenterHolder.presenter?.addStateListener(this)
    }

    override fun onCallStateChanged(state: Int) {
        if (state == Call.STATE_DIALING) {
            context.startActivity(InCallActivity.IntentFactory.createIntent(context))
        } else if (state == Call.STATE_RINGING) {
            autoReply()
        }
    }

    private fun autoReply() {
        // Each lookup returns quietly when its value is missing. No running reply, no reply
        // settings, no presenter, no active call or a call without a handle all leave the call
        // ringing normally.
        val service = runningService ?: return
        val reply = service.replyEntity ?: return
        val presenter = PresenterHolder.presenter ?: return
        val call = presenter.activeCall ?: return
        val number = call.details.handle?.schemeSpecificPart ?: return
        if (!appliesTo(reply, presenter.primaryContact, number)) return
        // This is an identity comparison: a new ReplyService instance starts fresh counts and
        // replied numbers, so a restarted reply answers the same numbers again.
        if (countedFor !== service) {
            countedFor = service
            callCounts.clear()
            repliedNumbers.clear()
        }
        // Example with ringLoudly = 3: the first and second calls from a number get counts 1 and 2
        // and are handled as set, while the third gets 3, so 3 in 1..3 holds. With ringLoudly = 0
        // the check below never triggers.
        val count = (callCounts[number] ?: 0) + 1
        callCounts[number] = count
        // "Ring loudly" after the same number called this many times: an emergency rings at the
        // reply's volume (or vibrates) and gets neither rejected nor a message.
        if (reply.ringLoudly in 1..count) {
            ringLoudly(reply)
            return
        }
        // Rejection is separate from the message: with rejectCalls off, the call keeps ringing
        // while the SMS is still scheduled.
        if (reply.rejectCalls) call.reject(false, null)
        // With replyOnce, a number already messaged while this service runs gets no second SMS,
        // though the rejection above has already happened.
        if (reply.replyOnce && number in repliedNumbers) return
        repliedNumbers.add(number)
        // The delay is sendAfter seconds, for example 10 becomes 10000 ms. The check inside runs
        // on the main thread when the delay ends and reads the same Call object.
        Handler(Looper.getMainLooper()).postDelayed({
            // A call answered in the meantime has a connect time and gets no message.
            if (call.details.connectTimeMillis == 0L) sendSms(number, reply.message)
        }, reply.sendAfter * 1000L)
    }

    private fun ringLoudly(reply: ReplyEntity) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (reply.vibrate) {
            audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        } else {
            audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
            // The editor's volume bar has the music stream's range.
            val ringMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
            // coerceAtLeast(1) keeps the division below from dividing by zero.
            val musicMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
            // Example: volume 10 with a music maximum of 15 and a ring maximum of 7 gives 10 * 7 /
            // 15 = 4 in integer arithmetic. The clamp to 1..ringMax means volume 0 still rings at
            // 1.
            audioManager.setStreamVolume(AudioManager.STREAM_RING, (reply.volume * ringMax / musicMax).coerceIn(1, ringMax), 0)
        }
    }

    private fun sendSms(number: String, message: String) {
        // Without the SEND_SMS permission the message is dropped and nothing is reported.
        if (context.checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) return
        // On API 31 and later the manager comes from the system service; getDefault covers older
        // versions and a null result.
        val smsManager = (if (Build.VERSION.SDK_INT >= 31) context.getSystemService(SmsManager::class.java) else null) ?: SmsManager.getDefault()
        // Up to 70 characters fit one SMS in any encoding; longer text is sent in parts.
        if (message.length <= 70) smsManager.sendTextMessage(number, null, message, null, null)
        else smsManager.sendMultipartTextMessage(number, null, smsManager.divideMessage(message), null, null)
    }
}
