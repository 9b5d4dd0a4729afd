@file:JvmName("ReplyServiceHolder")

package app.helper

import app.service.ReplyService

/**
 * The ReplyService that is running: the service sets it in onCreate and clears it in onDestroy,
 * so it is null while no auto-reply is on.
 */
@JvmField
var runningService: ReplyService? = null
