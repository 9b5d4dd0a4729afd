/*
 * Counts the CallLogInfoModel entries in the loaded data and gives that total to the fragment and
 * its adapter.
 */
package app.ui.calllogs

import dialer.model.CallLogInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCallLogsActionThree(
    private val fragment: CallLogsFragmentThree,
    private val data: List<Any>
) {
    suspend fun load() {
        val missedCalls: List<CallLogInfoModel> = data.filterIsInstance<CallLogInfoModel>()
        fragment.missedCount = missedCalls.size
        // The adapter is updated on the main thread.
        withContext(Dispatchers.Main) {
            fragment.adapter?.totalCount = fragment.missedCount
        }
    }
}
