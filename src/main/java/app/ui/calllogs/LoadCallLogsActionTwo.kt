/*
 * Counts the CallLogInfoModel entries in a mixed list, stores that count on the fragment, then
 * copies it to the adapter on the main thread.
 */
package app.ui.calllogs

import dialer.model.CallLogInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCallLogsActionTwo(private val callLogsFragmentTwo : CallLogsFragmentTwo ,private val items: List<Any>) {
    class SelectedCountPublisher(private val callLogsFragmentTwo: CallLogsFragmentTwo) {
        fun publish() {
            callLogsFragmentTwo.adapter?.totalCount = callLogsFragmentTwo.totalCount
        }

    }

    /**
     * For example, two header items plus five CallLogInfoModel items give a totalCount of 5.
     */
    suspend fun load() {
        val arrayList = ArrayList<CallLogInfoModel>()
        items.forEach {
            if (it is CallLogInfoModel) {
                arrayList.add(it)
            }
        }
        callLogsFragmentTwo.totalCount = arrayList.size
        // The adapter is only touched on the main dispatcher.
        withContext(Dispatchers.Main) {
            SelectedCountPublisher(callLogsFragmentTwo).publish()
        }
    }
}
