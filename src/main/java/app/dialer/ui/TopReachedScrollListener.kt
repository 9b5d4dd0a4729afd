/*
 * Reports after every scroll event whether the list is at its top. A first visible position of 0,
 * or -1 when no item is visible, passes true to the callback.
 */
package app.dialer.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TopReachedScrollListener(private val callback: (Boolean) -> Unit) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val topReached = firstVisibleItemPosition <= 0
        callback.invoke(topReached)
    }
}
