/*
 * Holds the latest CallAudioState in audioState and passes each update to the listeners list in
 * the order they were added. Callers add and remove listeners on the list directly.
 */
package app.call.presenter

import android.telecom.CallAudioState

/**
 * Keeps the last audio state Telecom reported and passes each new one to its listeners.
 */
class AudioRouteManager {
    @JvmField
    var audioState: CallAudioState? = null

    val listeners = ArrayList<AudioRouteListener>()

    interface AudioRouteListener {
        fun onAudioStateChanged(audioState: CallAudioState)
    }

    fun setAudioState(audioState: CallAudioState) {
        this.audioState = audioState
        // A copy, so a listener may remove itself while being told.
        listeners.toList().forEach { it.onAudioStateChanged(audioState) }
    }
}
