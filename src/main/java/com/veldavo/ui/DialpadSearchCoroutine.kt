/*
 * Runs one dialpad search once the activity's first load is done: it asks the view model to filter
 * by the query, and for an empty query hides the floating button on the main thread and clears the
 * suggestion.
 */
package com.veldavo.ui

import app.dialer.ui.ContactButtonView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialpadSearchCoroutine(
    private val activity: DialpadActivity,
    private val query: String
) {
    suspend fun run() {
        if (!activity.firstLoad) {
            activity.viewModel.fetchFilteredQuery(query)
            if (query.isEmpty()) {
                withContext(Dispatchers.Main) {
                    // Visibility 0 is View.VISIBLE, so hide runs only when the button is shown.
                    if (activity.binding.includedBinding.fab.visibility == 0) {
                        ContactButtonView(activity.binding.includedBinding.fab).hide(0)
                    }
                }
                DialpadActivity.applySuggestion(activity, null)
            }
        }
    }
}
