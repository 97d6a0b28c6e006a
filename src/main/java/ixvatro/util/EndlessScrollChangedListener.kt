/*
 * Each downward scroll that reaches the bottom calls loadMore once. The callback it receives sets
 * canLoadMore, and that setter also ends the load.
 */
package ixvatro.util

import androidx.core.widget.NestedScrollView

/**
 * The [EndlessScrollListener] of a list inside a NestedScrollView: the next page is asked for when
 * a downward scroll reaches the bottom of the content.
 */
class EndlessScrollChangedListener(
    private val loadMore: (loaded: (canLoadMore: Boolean) -> Unit) -> Unit
) : NestedScrollView.OnScrollChangeListener {

    private var isLoading = false

    var canLoadMore = true
        set(value) {
            field = value
            isLoading = false
        }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Upward or zero scrolls, a load already in progress, or no more pages all stop here.
        if (scrollY <= oldScrollY || isLoading || !canLoadMore) return
        val content = v.getChildAt(0) ?: return
        // Content 3000 px tall in a 1200 px view triggers a load once scrollY reaches 1800.
        if (scrollY >= content.measuredHeight - v.measuredHeight) {
            isLoading = true
            loadMore { canLoadMore = it }
        }
    }
}
