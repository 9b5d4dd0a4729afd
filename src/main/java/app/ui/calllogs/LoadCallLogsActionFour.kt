/*
 * Counts the CallLogInfoModel entries in a mixed list, stores the count on the fragment, then
 * copies it to the adapter on the main thread.
 */
package app.ui.calllogs

import dialer.model.CallLogInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCallLogsActionFour(
    private val fragment: CallLogsFragmentFour,
    private val callLogs: List<Any?>
) {
    suspend fun load() {
        val outgoingCalls = callLogs.filterIsInstance<CallLogInfoModel>()
        fragment.totalCount = outgoingCalls.size
        withContext(Dispatchers.Main) {
            fragment.adapter?.totalCount = fragment.totalCount
        }
    }
}
