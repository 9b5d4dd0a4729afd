/*
 * Holds the single current call and its resolved contact, and passes that call's state to
 * registered listeners. onCallAdded swaps the tracked call, looks up its contact, sends the
 * current state right away, and then attaches callCallback so that later state changes reach
 * stateListeners. Answering, hold or swap checks, property queries and DTMF tones all act on
 * activeCall and do nothing when it is null. In this class, only the state and DTMF listener lists
 * are ever called.
 */
package app.call.presenter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.Call
import app.dialer.DialerUtils
import app.dialer.ui.CallContactLookup
import com.veldavo.call.ui.InCallActivity
import dialer.model.ContactInfoModel
import holders.AudioControllerHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import proximity.ProximitySensor

/**
 * Tracks the active call and dispatches its state to registered listeners.
 */
class InCallPresenter(@JvmField val context: Context) {
    /**
     * The other listener lists are kept here for callers to fill and read; this class never
     * invokes them.
     */
    @JvmField
    var stateListeners = ArrayList<CallStateListener>()
    @JvmField
    var speakerListeners = ArrayList<SpeakerListener>()
    @JvmField
    var dtmfListeners = ArrayList<DtmfListener>()
    @JvmField
    var uiListeners = ArrayList<UiListener>()
    @JvmField
    var updateListeners = ArrayList<UpdateListener>()
    @JvmField
    var clearListeners = ArrayList<ClearListener>()

    var proximitySensor: ProximitySensor? = null
    var statusBarNotifier: CallNotifier? = null
    /**
     * This is the package-level CallStateListener type, not the nested interface below with the
     * same name.
     */
    var inCallStateChange: app.call.presenter.CallStateListener? = null
    @JvmField var activeCall: Call? = null
    @JvmField
    var hasPendingAnswer = false
    @JvmField
    var primaryContact: ContactInfoModel? = null
    @JvmField
    var secondaryContact: ContactInfoModel? = null
    /**
     * CallNotifier reads this on ringing; when it is true, CallNotifier skips opening the widget
     * or the call screen.
     */
    var isAnswering = false

    interface CallStateListener { fun onCallStateChanged(state: Int) }
    interface SpeakerListener { fun onSpeakerChanged(on: Boolean) }
    interface DtmfListener { fun onDtmfKey(key: Char) }
    interface UiListener { fun onUiRefresh() }
    interface UpdateListener { fun onUpdate() }
    interface ClearListener { fun onClear() }

    @JvmField
    val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) { 
            stateListeners.forEach { it.onCallStateChanged(state) } 
        }
    }

    fun addStateListener(l: CallStateListener) { stateListeners.add(l) }
    fun removeStateListener(l: CallStateListener) { stateListeners.remove(l) }

    /**
     * Order matters: the previous call is unregistered, the contact is resolved, and the current
     * state is sent to listeners. Only then is the callback registered, because it reports only
     * later changes.
     */
    fun onCallAdded(call: Call) {
        // A call added while another is active (call waiting) takes over the callback, so the
        // earlier call's changes (e.g. going on hold) are not reported as this call's state.
        activeCall?.unregisterCallback(callCallback)
        activeCall = call; 
        // When the call has property bit 1, a conference contact is built and told whether bit 2
        // is also set. Otherwise the handle's number is normalized and looked up in contacts.
        primaryContact = if (call.details.hasProperty(1)) CallContactLookup.createConferenceContact(context, call.details.hasProperty(2)) 
                         else {
                             val num = call.details.handle?.schemeSpecificPart ?: ""
                             CallContactLookup.lookupContactByNumber(context.contentResolver, DialerUtils.normalizeNumber(num), null)
                         }
                         
        // From API 31 the state is read from the call details, because Call.getState is deprecated
        // there.
        val s = if (Build.VERSION.SDK_INT >= 31) call.details.state else call.state
        stateListeners.forEach { it.onCallStateChanged(s) }; 
        
        call.registerCallback(callCallback)
    }

    fun answerCall() {
        // After asking the call to answer, it brings the call screen to the front with
        // isCallAnswer set to true.
        activeCall?.answer(0)
        context.startActivity(InCallActivity.IntentFactory.createIntent(context).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT; putExtra("isCallAnswer", true) })
    }

    fun canAnswerOrSwap(): Boolean {
        if (activeCall?.details?.can(1) == true) return true
        // If can(1) is false and the service reports more than one call, the result is false. With
        // no service, isSingleCall gives null, which is not false, so the result depends on
        // can(2).
        if (AudioControllerHolder.inCallService?.isSingleCall() == false) return false
        return activeCall?.details?.can(2) == true
    }

    /**
     * True only when the call is marked as a conference and has at least one child call.
     */
    fun hasChildCalls(): Boolean = activeCall?.details?.hasProperty(Call.Details.PROPERTY_CONFERENCE) == true && activeCall?.children?.isNotEmpty() == true
    
    fun isWifi(): Boolean = activeCall?.details?.hasProperty(Call.Details.PROPERTY_WIFI) == true
    
    // Drives the HD-audio mark of the ongoing-call screen.
    fun isEmergency(): Boolean = activeCall?.details?.hasProperty(Call.Details.PROPERTY_HIGH_DEF_AUDIO) == true
    
    /**
     * Null when there is no active call.
     */
    fun getState2(): Int? = if (Build.VERSION.SDK_INT >= 31) activeCall?.details?.state else activeCall?.state

    // The same state under the name the call screens read it by.
    fun getCallState(): Int? = getState2()

    fun playDtmf(c: Char) {
        // Stopping first ends any tone still playing from an earlier key. After 100 ms the
        // coroutine stops the tone on whichever call is active at that moment.
        activeCall?.stopDtmfTone()
        activeCall?.playDtmfTone(c)
        dtmfListeners.forEach { it.onDtmfKey(c) }
        GlobalScope.launch { delay(100); activeCall?.stopDtmfTone() }
    }

}
