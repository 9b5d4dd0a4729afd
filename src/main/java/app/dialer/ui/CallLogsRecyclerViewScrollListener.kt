/*
 * Shows a chip with the date of the first visible call-log row while a RecyclerView scrolls, and
 * hides it again once scrolling rests. setup() needs the RecyclerView to already have a
 * LinearLayoutManager. It registers one listener whose two callbacks share scrollJob, the pending
 * hide. Each scroll event reads the first visible row on a background dispatcher and updates the
 * chip on the main thread.
 */
package app.dialer.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import dialer.model.CallLogInfoModel
import dialer.model.DateTimeModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallLogsRecyclerViewScrollListener(
    private val recyclerView: RecyclerView,
    private val callLogList: List<Any?>,
    private val chip: Chip
) {

    /**
     * Pending hide started when scrolling goes idle; the next scroll event cancels it, so the chip
     * stays up while the list moves.
     */
    private var scrollJob: Job? = null

    fun setup() {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scrolling stopped - hide the chip after a delay
                    scrollJob = GlobalScope.launch(Dispatchers.Main) {
                        // Half a second of rest passes before the chip disappears, and a scroll
                        // within that time cancels this coroutine during the delay.
                        delay(500)
                        chip.visibility = View.GONE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling again - cancel the pending hide
                scrollJob?.cancel()

                // Each scroll event launches its own coroutine, and any exception it throws goes
                // to ScrollErrorHandler.
                GlobalScope.launch(Dispatchers.Default + ScrollErrorHandler()) {
                    val position = manager.findFirstVisibleItemPosition()
                    val item = callLogList[position]

                    withContext(Dispatchers.Main) {
                        // Position 0 means the list is at its top, so no date chip is shown there.
                        if (position == 0) {
                            chip.visibility = View.GONE
                        } else {
                            chip.visibility = View.VISIBLE
                            if (item != null) {
                                val date =
                                    if (item is CallLogInfoModel) item.date as String else item as String
                                val time = date.toLong()
                                val dateTime = DateTimeModel.fromMillis(time)
                                chip.text = dateTime.date
                            }
                        }
                    }

                }
            }
        })
    }

    /**
     * Prints the stack trace and otherwise swallows the exception, so a failing chip update does
     * not crash the app.
     */
    class ScrollErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            return
        }
    }

}
