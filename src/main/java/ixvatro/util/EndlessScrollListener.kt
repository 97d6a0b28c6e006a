/*
 * Paging for a RecyclerView: loadMore runs at most once until its callback, a reference to
 * setCanLoadMore, reports whether more pages exist.
 */
package ixvatro.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a downward scroll brings the last item within [visibleThreshold]
 * rows of the end. [loadMore] gets a callback to report whether more pages may follow; until it
 * is called no further page is asked for.
 */
class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 0,
    private val loadMore: (loaded: (canLoadMore: Boolean) -> Unit) -> Unit
) : RecyclerView.OnScrollListener() {

    private var isLoading = false

    /** Setting it also ends a pending load, as after a refresh. */
    var canLoadMore = true
        /**
         * Renamed on the JVM because the explicit setCanLoadMore(Boolean) already has the setter's
         * signature.
         */
        @JvmName("setCanLoadMoreValue") set(value) {
            field = value
            isLoading = false
        }

    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || isLoading || !canLoadMore) return
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // With a threshold of 2 and 20 items, last visible position 17 gives 17 + 2 = 19, which
        // reaches the last index 19 and triggers a load.
        if (lastVisibleItem + visibleThreshold >= layoutManager.itemCount - 1) {
            isLoading = true
            loadMore(::setCanLoadMore)
        }
    }
}
