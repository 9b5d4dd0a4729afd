package app.ui.calllogs

import dialer.model.CallLogInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Counts the rejected-calls page's rows (CallLogInfoModel items only), the total a full selection
 * must reach, as LoadCallLogsActionTwo..Four do for their pages.
 */
class LoadCallLogsAction(private val fragment: CallLogsFragmentOne, private val items: List<Any>) {
    suspend fun load() {
        fragment.totalCallLogCount = items.filterIsInstance<CallLogInfoModel>().size
        withContext(Dispatchers.Main) {
            fragment.callLogAdapter?.totalCount = fragment.totalCallLogCount
        }
    }
}
