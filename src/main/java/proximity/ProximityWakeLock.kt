/*
 * Wraps an optional PowerManager wake lock behind one hold-or-release call that is safe to repeat.
 */
package proximity

import android.content.Context
import android.os.PowerManager

/**
 * The proximity wake lock, which turns the screen off while something is near the sensor (the
 * ear). Devices without the sensor get no lock and setHeld does nothing.
 */
class ProximityWakeLock(context: Context) {
    private val wakeLock: PowerManager.WakeLock? =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .takeIf { it.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) }
            ?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "veldavo:proximity")

    /**
     * On release the screen stays off until nothing is near, unless waitForNoProximity is false.
     */
    fun setHeld(held: Boolean, waitForNoProximity: Boolean = true) {
        val lock = wakeLock ?: return
        // Checking isHeld first means the lock is acquired at most once, and release is called
        // only on a held lock.
        if (held && !lock.isHeld) {
            lock.acquire()
        } else if (!held && lock.isHeld) {
            // Flag 0 lets the screen come back on right away, even with something near the sensor.
            lock.release(if (waitForNoProximity) PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY else 0)
        }
    }
}
