/*
 * Process-wide slots through which other code reaches the live audio routing and the in-call
 * service.
 */
package holders

import app.call.presenter.AudioRouteManager
import app.call.presenter.InCallServiceHolder

/**
 * The audio route of the bound in-call service (set in onBind, cleared in onUnbind) and the
 * running service itself (set in onCreate, cleared in onDestroy).
 */
object AudioControllerHolder {
    /**
     * JvmField makes this a plain static field for Java callers, who have to null-check it.
     */
    @JvmField
    var audioRouter: AudioRouteManager? = null

    @JvmField
    var inCallService: InCallServiceHolder? = null
}
