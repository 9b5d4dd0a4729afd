/*
 * Thin wrapper around the bound InCallService that the call controls use to mute the call and to
 * inspect Telecom's list of calls.
 */
package app.call.presenter

import android.os.Build
import android.telecom.Call
import android.telecom.InCallService

/**
 * Gives the call controls the running InCallService: mute, audio route and its other calls.
 */
class InCallServiceHolder(@JvmField val inCallService: InCallService) {

    fun setMuted(muted: Boolean) {
        inCallService.setMuted(muted)
    }

    /** The call on hold (not a conference participant), or null. */
    fun getBackgroundCall(): Call? = inCallService.calls.firstOrNull {
        // On API 31 and later the state is read from Call.Details, and earlier from Call.getState.
        // Calls with a parent belong to a conference and are skipped.
        it.parent == null && (if (Build.VERSION.SDK_INT >= 31) it.details.state else it.state) == Call.STATE_HOLDING
    }

    /** True when Telecom holds at most one call besides conference participants. */
    fun isSingleCall(): Boolean = inCallService.calls.count { it.parent == null } <= 1
}
