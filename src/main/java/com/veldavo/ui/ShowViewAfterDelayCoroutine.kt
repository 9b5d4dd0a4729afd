/*
 * Waits 300 ms, then shows the activity's save button again.
 */
package com.veldavo.ui

import android.view.View

import kotlinx.coroutines.delay

suspend fun showViewAfterDelay(activity: ReplyActivity) {
    delay(300L)
    activity.binding.saveButton.visibility = View.VISIBLE
}
