/*
 * Counts CallLogInfoModel entries in the list, stores the number in the fragment's selectedCount,
 * then copies it to the adapter's totalCount on the main thread.
 */
package app.ui.calllogs

import dialer.model.CallLogInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllCallsCountTask(private val fragment:ReplyDraftFragment,private val callLogs: List<Any>) {
    suspend fun execute(){
        val filteredLogs2 = callLogs.filterIsInstance<CallLogInfoModel>()
        fragment.selectedCount = filteredLogs2.size
        withContext(Dispatchers.Main){
            fragment.adapter?.totalCount = fragment.selectedCount
        }
    }

}
