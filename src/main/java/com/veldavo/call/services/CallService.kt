/*
 * Connects Telecom's in-call events to the app's call presenter and audio routing, sharing them
 * with receivers through the static PresenterHolder and AudioControllerHolder. onCreate publishes
 * an InCallServiceHolder for mute and route actions. onBind builds the audio router, seeding it
 * from the output devices it detects, and then builds the presenter with its proximity sensor,
 * notifier and state listener. Added calls and audio changes are forwarded while the holders are
 * filled. onUnbind detaches listeners and clears both holders, and onDestroy clears the service
 * holder, so later events and button presses reach nothing.
 */
package com.veldavo.call.services

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.IBinder
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.DisconnectCause
import android.telecom.InCallService
import app.dialer.ui.CallContactLookup
import app.dialer.DialerUtils
import holders.AudioControllerHolder
import holders.PresenterHolder
import app.call.presenter.AudioRouteManager
import app.call.presenter.CallNotifier
import app.call.presenter.CallStateListener
import app.call.presenter.InCallPresenter
import app.call.presenter.InCallServiceHolder
import dialer.model.ContactInfoModel
import proximity.ProximitySensor
import proximity.ProximityWakeLock

class CallService : InCallService() {

    override fun onBind(intent: Intent?): IBinder? {

        // A new router is created on each bind and published for onCallAudioStateChanged, the
        // proximity sensor and onUnbind.
        val audioRouter = AudioRouteManager()
        AudioControllerHolder.audioRouter = audioRouter

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        var hasBluetooth = false
        var hasWiredHeadset = false

        // Scans output devices for any Bluetooth SCO, A2DP or LE headset and for a wired headset.
        for (device in audioDevices) {
            when (device.type) {
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                AudioDeviceInfo.TYPE_BLE_HEADSET -> hasBluetooth = true

                AudioDeviceInfo.TYPE_WIRED_HEADSET -> hasWiredHeadset = true
            }
        }

        // Bluetooth wins over wired, and wired wins over earpiece; speaker is never the initial
        // route. For example, a wired headset with no Bluetooth device gives ROUTE_WIRED_HEADSET.
        val initialRoute = when {
            hasBluetooth   -> CallAudioState.ROUTE_BLUETOOTH
            hasWiredHeadset -> CallAudioState.ROUTE_WIRED_HEADSET
            else           -> CallAudioState.ROUTE_EARPIECE
        }

        val muteState = false
        // All four routes are marked supported whatever was detected. This seed holds only until
        // Telecom reports the real state through onCallAudioStateChanged.
        val supportedRoutes = CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_SPEAKER or
                CallAudioState.ROUTE_WIRED_HEADSET or CallAudioState.ROUTE_BLUETOOTH
        val initialState = CallAudioState(muteState, initialRoute, supportedRoutes)
        audioRouter.setAudioState(initialState)

        // The sensor, notifier and state listener are attached before bind returns; onUnbind
        // relies on all three being non-null.
        val presenter = InCallPresenter(this)
        PresenterHolder.presenter = presenter
        val proximitySensor = ProximitySensor(presenter.context, audioRouter, ProximityWakeLock(presenter.context))
        presenter.proximitySensor = proximitySensor
        presenter.statusBarNotifier = CallNotifier(presenter.context)
        presenter.inCallStateChange = CallStateListener(presenter.context)
        return super.onBind(intent)
    }

    @SuppressLint("InlinedApi", "WrongConstant")
    override fun onCallAdded(call: Call) {
        // If no presenter is bound, the call is not forwarded.
        PresenterHolder.presenter?.onCallAdded(call)
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState) {
        // Telecom's reported state replaces the seed set in onBind.
        AudioControllerHolder.audioRouter?.setAudioState(audioState)
    }

    override fun onCreate() {
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val sharedPrefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // Published here so CallActionReceiver's route and mute actions work for as long as the
        // service exists.
        AudioControllerHolder.inCallService = InCallServiceHolder(this)
    }

    override fun onCallRemoved(call: Call?) {
        PresenterHolder.presenter?.let { presenter ->
            var call = call
            if (call == null) return
            // The removed call stops being active and loses the presenter callback before any
            // replacement is chosen.
            presenter.activeCall = null
            call!!.unregisterCallback(presenter.callCallback)
            if (AudioControllerHolder.inCallService != null && AudioControllerHolder.inCallService!!.inCallService.calls.isNotEmpty()){
                var activeCall: Call? = null
                if (AudioControllerHolder.inCallService != null) {
                    if (AudioControllerHolder.inCallService?.inCallService?.calls?.size != 0) {
                        // Keeps the last conference call in the list as the new active call; if
                        // there is none, the first remaining call is used. The choice is then
                        // re-added through onCallAdded.
                        for (v in (AudioControllerHolder.inCallService!!.inCallService.calls)!!) {
                            if (v.details.hasProperty(Call.Details.PROPERTY_CONFERENCE)) activeCall = v
                        }
                        if (activeCall == null) activeCall =
                            (AudioControllerHolder.inCallService!!.inCallService.calls)!!.first()
                    }
                }

                if (activeCall != null) {
                    presenter.onCallAdded(activeCall)
                }
            } else {
                // With no calls left, the ended call's contact is kept as secondaryContact, with
                // its connect time and disconnect cause, for the listeners notified below.
                val contact: ContactInfoModel
                // Conferences get no number lookup; their contact comes from
                // createConferenceContact, keyed on the generic-conference flag.
                if (call!!.details.hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
                    contact = CallContactLookup.createConferenceContact(
                        presenter.context,
                        call!!.details.hasProperty(Call.Details.PROPERTY_GENERIC_CONFERENCE),
                    )
                } else {
                    contact = CallContactLookup.lookupContactByNumber(
                        presenter.context.contentResolver,
                        DialerUtils.normalizeNumber(call!!.details.handle?.schemeSpecificPart ?: ""),
                        null,
                    )
                }

                presenter.secondaryContact = contact
                presenter.secondaryContact!!.connectTime = call!!.details.connectTimeMillis
                presenter.secondaryContact?.disconnectCause =
                    call!!.details.disconnectCause.code

                for (listener in presenter.speakerListeners) {
                    // Listeners receive true only when the ended call's disconnect cause is
                    // MISSED.
                    listener.onSpeakerChanged(call!!.details.disconnectCause.code == DisconnectCause.MISSED)
                }
            }
        }
    }

    override fun onDestroy() {
        AudioControllerHolder.inCallService = null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        val presenter = PresenterHolder.presenter
        if (presenter != null) {
            // Releases the wake lock and stops display updates before removing the sensor from the
            // presenter and router listeners and tearing it down.
            val sensor = presenter.proximitySensor!!
            sensor.wakeLock.setHeld(false)
            val displayManager = sensor.displayListener.displayManager
            val listener = sensor.displayListener
            displayManager.unregisterDisplayListener(listener)
            presenter.removeStateListener(sensor)
            if (AudioControllerHolder.audioRouter?.listeners != null) {
                AudioControllerHolder.audioRouter?.listeners!!.remove(sensor)
            }
            sensor.tearDown(true)
            presenter.removeStateListener(presenter.statusBarNotifier!!)
            if (AudioControllerHolder.audioRouter?.listeners != null) {
                AudioControllerHolder.audioRouter?.listeners!!.remove(presenter.statusBarNotifier!!)
            }
            presenter.removeStateListener(presenter.inCallStateChange!!)
            // Update listeners run after every listener is detached but before the holders are
            // cleared, so they can still read the presenter.
            for (listener in presenter.updateListeners) {
                listener.onUpdate()
            }
        }
        // Clearing the holders makes later call events and notification actions do nothing until
        // the next bind.
        PresenterHolder.presenter = null
        AudioControllerHolder.audioRouter = null
        return super.onUnbind(intent)
    }
}
