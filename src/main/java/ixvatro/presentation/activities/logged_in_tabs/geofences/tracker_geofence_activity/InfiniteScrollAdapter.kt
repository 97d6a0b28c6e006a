/*
 * Keeps an untyped row list for a paged RecyclerView and manages one trailing marker row: a
 * LoadingRow while the next page is fetched, or a RetryRow after a failure. Callers swap that row
 * with hideRetryRowAndShowLoadingRow and hideLoadingRowAndShowRetryRow. They then deliver data
 * through setRows or addRows, which strip trailing markers and put in an empty-state row when
 * nothing is left. Subclasses supply their own row and view types and reuse the loading and retry
 * holders defined here.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.ixvatro.R

import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder

abstract class InfiniteScrollAdapter(
    private val retryClickListener: View.OnClickListener,
    private @StringRes val emptyStateMessage: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set when a retry row is appended; hideRetryRowAndShowLoadingRow removes the trailing
     * RetryRow only while this is true.
     */
    private var isRetryShowing = false
    open val model: MutableList<Any> = ArrayList()

    /**
     * Leaves the list fully empty, with no empty-state row, so the item count becomes 0.
     */
    fun reset() {
        model.clear()
        notifyDataSetChanged()
    }

    /**
     * Set model to a new list
     *
     * @param rows new list for the model
     */
    open fun setRows(rows: List<Any>) {
        model.clear()
        model.addAll(rows)
        notifyDataSetChanged()
        // Runs after the full refresh, so any trailing loading or retry row in the given rows is
        // stripped and an empty list gets the empty-state row.
        hideLoadingAndRetryRowsAndCheckForEmptyState()
    }

    // New rows go in before the current last row (the loading/retry row)
    open fun addRows(rows: List<Any>) {
        // Inserting at lastIndex pushes the current last row behind the new rows; e.g. with 4 rows
        // and a LoadingRow at 3, the new rows start at 3 and the LoadingRow follows them until the
        // hide step below removes it.
        val startIndex: Int = model.lastIndex
        model.addAll(model.lastIndex, rows)
        notifyItemRangeInserted(startIndex, rows.size)
        hideLoadingAndRetryRowsAndCheckForEmptyState()
    }

    /**
     * Removes the last row only if it is a LoadingRow or RetryRow and returns how many rows it
     * removed, 1 or 0.
     */
    private fun checkToRemoveLoadingOrRetryRow(): Int {
        if (model.size > 0) {
            val oldLastItem: Any = model.get(model.lastIndex)
            if (oldLastItem is LoadingRow || oldLastItem is RetryRow) {
                model.remove(oldLastItem)
                return 1
            }
        }
        return 0
    }

    private fun hideLoadingAndRetryRowsAndCheckForEmptyState() {
        // Called twice, so up to two stacked marker rows, such as a RetryRow after a LoadingRow,
        // are both stripped.
        val numItemsRemoved = checkToRemoveLoadingOrRetryRow() + checkToRemoveLoadingOrRetryRow()
        if (model.isEmpty()) {
            model.add(EmptyStateViewHolder.EmptyStateRow(emptyStateMessage))
            notifyDataSetChanged()
        } else {
            // The removed rows sat just past the new end, so the range starts at the new size;
            // e.g. 6 rows with a trailing LoadingRow leave 5 and notify one removal at position 5,
            // and with nothing removed the count is 0.
            notifyItemRangeRemoved(model.size, numItemsRemoved)
        }
    }

    fun hideLoadingRowAndShowRetryRow() {
        // If the last row is not a LoadingRow, the retry row is appended and notified as an insertion.
        val oldSize = model.size
        if (model.isNotEmpty()) {
            if (model.get(model.lastIndex) is LoadingRow) {
                model.removeAt(model.lastIndex)
            }
        }
        model.add(RetryRow())
        isRetryShowing = true
        // A LoadingRow replaced in place keeps the size, e.g. [a, b, LoadingRow] becomes [a, b,
        // RetryRow] and position 2 is reported as changed.
        if (model.size == oldSize) notifyItemChanged(model.lastIndex) else notifyItemInserted(model.lastIndex)
    }

    fun hideRetryRowAndShowLoadingRow() {
        val oldSize = model.size
        if (model.isNotEmpty()) {
            // The flag and the last row must both show a retry row before it is removed; otherwise
            // the LoadingRow is simply appended.
            if (isRetryShowing && model.get(model.lastIndex) is RetryRow) {
                model.removeAt(model.lastIndex)
                isRetryShowing = false
            }
        }
        model.add(LoadingRow())
        // A replaced trailing row is a change; an appended one is an insertion.
        if (model.size == oldSize) notifyItemChanged(model.lastIndex) else notifyItemInserted(model.lastIndex)
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * View types 997 to 999 stay clear of the 0 and 1 used by the geofence subclass.
     */
    enum class DefaultRowType(val defaultCellType: Int) {
        EMPTY(999), LOADING(998), RETRY(997)
    }

    /**
     * A marker object that is used to trigger a loading progress indicator.
     */
    inner class LoadingRow(@ColorRes val loadingIndicatorColorResourceId: Int = R.color.blue_button_color) {}

    /**
     * A marker object that is used to trigger a retry button.
     */
    inner class RetryRow()

    inner class LoadingRowViewHolder(private val parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.loading_list_item, parent, false)
    ) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        fun bind(model: LoadingRow) {
            @ColorInt val color = parent.resources.getColor(
                model.loadingIndicatorColorResourceId,
                null
            )
            progressBar.indeterminateTintList = ColorStateList.valueOf(Color.GRAY)
        }
    }

    inner class RetryRowViewHolder(
        parent: ViewGroup
    ) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.retry_list_item, parent, false)
    ) {
        private val retryButton: Button = itemView.findViewById(R.id.retry_button)

        fun bind() {
            // The listener comes from the adapter constructor, so every retry row triggers the
            // same callback.
            retryButton.setOnClickListener(retryClickListener)
        }
    }
}
