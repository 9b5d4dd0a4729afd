package app.ui.calllogs

import android.view.View
import app.adapters.CallLogAdapter
import app.dialer.ui.CallLogsRecyclerViewScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Rebuilds the received-calls page from a new list, as CallLogsUpdateOne..Four do for the other
 * pages: counts the rows for select-all, puts a new adapter on the list, hides the placeholder and
 * shows the empty state for an empty list.
 */
class OnReceivedCallsChanged(private val fragment: CallLogsFragmentFive) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Any>
        GlobalScope.launch(Dispatchers.Default + LogErrorHandlerOne()) {
            ReceivedCallsCountTask(fragment, list).execute()
        }
        fragment.adapter = CallLogAdapter(list.size, fragment).also { it.differ.submitList(list) }
        fragment.binding.callLogsRecyclerView.adapter = fragment.adapter
        fragment.binding.placeholderCallLogsRecyclerView.visibility = View.GONE
        CallLogsRecyclerViewScrollListener(fragment.binding.callLogsRecyclerView, list, fragment.binding.dateChip).setup()
        fragment.binding.emptyAnimationLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.parentLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
