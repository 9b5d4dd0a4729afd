/*
 * Keeps the proximity wake lock in step with three inputs: the call state from the presenter, the
 * route from the audio route manager, and the on/off state of the default display. Each callback
 * stores what it reports and then calls updateWakeLock, which decides from the latest values. The
 * constructor registers all three listeners, so the sensor starts acting as soon as it is built.
 */
package proximity

import android.content.Context
import android.hardware.display.DisplayManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.view.Display
import app.call.presenter.AudioRouteManager
import app.call.presenter.InCallPresenter
import holders.PresenterHolder

/**
 * Holds the proximity wake lock while a call is off-hook on the earpiece, so the screen goes off
 * at the ear. Speaker, wired headset and Bluetooth release it. Registers itself with the
 * presenter and the audio route; CallService undoes both in onUnbind.
 */
class ProximitySensor(
    context: Context,
    private val audioRouter: AudioRouteManager,
    val wakeLock: ProximityWakeLock,
) : InCallPresenter.CallStateListener, AudioRouteManager.AudioRouteListener {

    /**
     * STATE_NEW does not count as off-hook, so no lock is held until a dialing, connecting or
     * active state arrives.
     */
    private var callState = Call.STATE_NEW
    /**
     * Assumed on until the first change on the default display says otherwise.
     */
    private var isDisplayOn = true

    val displayListener = ProximityDisplayListener(
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    )

    init {
        // With a null handler, display callbacks arrive on the looper of the thread that builds
        // this sensor.
        displayListener.displayManager.registerDisplayListener(displayListener, null)
        // If no presenter is bound yet, the safe call skips registration and call states never
        // reach this sensor.
        PresenterHolder.presenter?.addStateListener(this)
        audioRouter.listeners.add(this)
    }

    override fun onCallStateChanged(state: Int) {
        callState = state
        updateWakeLock()
    }

    /**
     * The new state is not stored; updateWakeLock reads the route back from audioRouter.
     */
    override fun onAudioStateChanged(audioState: CallAudioState) {
        updateWakeLock()
    }

    /** Releases the lock; with screenOnImmediately the screen comes on even if something is near. */
    fun tearDown(screenOnImmediately: Boolean) {
        // The flag passed on is the inverse: tearDown(true) releases with flag 0 so the screen
        // comes on now, while tearDown(false) waits for nothing to be near.
        wakeLock.setHeld(false, !screenOnImmediately)
    }

    private fun updateWakeLock() {
        // Example: an ACTIVE call on the earpiece with the display on takes the lock. Switching
        // the route to the speaker releases it, and so does HOLDING or DISCONNECTED, since neither
        // counts as off-hook.
        val offHook = callState == Call.STATE_DIALING || callState == Call.STATE_CONNECTING ||
                callState == Call.STATE_ACTIVE
        // Before any audio state is known, the route is taken to be the earpiece, so a dialing
        // call locks before the first route report arrives.
        val earpiece = (audioRouter.audioState?.route ?: CallAudioState.ROUTE_EARPIECE) == CallAudioState.ROUTE_EARPIECE
        // The lock itself turns the display off, so a display that went off never releases it;
        // it is only taken while the display is on.
        if (!offHook || !earpiece) wakeLock.setHeld(false) else if (isDisplayOn) wakeLock.setHeld(true)
    }

    inner class ProximityDisplayListener(val displayManager: DisplayManager) : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        override fun onDisplayRemoved(displayId: Int) {}

        override fun onDisplayChanged(displayId: Int) {
            // Changes on any other display are ignored.
            if (displayId != Display.DEFAULT_DISPLAY) return
            // A missing display counts as on. Only STATE_OFF counts as off, so doze or unknown
            // states still let the lock be taken.
            isDisplayOn = displayManager.getDisplay(displayId)?.state != Display.STATE_OFF
            updateWakeLock()
        }
    }
}
