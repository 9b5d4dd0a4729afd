/*
 * A single process-wide slot; readers get null whenever no service is bound.
 */
package holders

import app.call.presenter.InCallPresenter

/**
 * The presenter of the bound in-call service: set in CallService.onBind, cleared in onUnbind.
 */
object PresenterHolder {
    @JvmField
    var presenter: InCallPresenter? = null
}
