/*
 * Counts CallLogInfoModel entries in the list, stores the number in the fragment's totalCount,
 * then copies it to the adapter's totalCount on the main thread.
 */
package app.ui.calllogs

import dialer.model.CallLogInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceivedCallsCountTask(private val fragment:CallLogsFragmentFive,private val callLogs: List<Any>) {
    suspend fun execute(){
        val filteredLogs2 = callLogs.filterIsInstance<CallLogInfoModel>()
        fragment.totalCount = filteredLogs2.size
        withContext(Dispatchers.Main){
            fragment.adapter?.totalCount = fragment.totalCount
        }
    }
}
