package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter

/**
 * Adapter Displays a list of Geofence Summaries
 *
 * Displays group rows and geofence summary rows, plus the
 * default loading, retry and empty state rows.
 */
class GeofenceAdapter(
    private val onItemSelectedListener: (summary: GeofenceSummaryDomain) -> Unit,
    retryClickListener: View.OnClickListener
) : InfiniteScrollAdapter(
    retryClickListener,
    R.string.empty_state_geofence_summaries
) {
    private enum class ViewType {
        GROUP,
        GEOFENCE
    }

    /**
     * View type codes must match getItemViewType. Any unmatched code gets an empty-state holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ViewType.GROUP.ordinal -> GroupViewHolder(parent)
            viewType == ViewType.GEOFENCE.ordinal -> GeofenceViewHolder(parent)
            viewType == DefaultRowType.LOADING.defaultCellType -> LoadingRowViewHolder(parent)
            viewType == DefaultRowType.RETRY.defaultCellType -> RetryRowViewHolder(parent)
            else -> EmptyStateViewHolder(parent)
        }
    }

    /**
     * Gets the last section header that is displayed in the adapter
     *
     * A section header is of type String.
     */
    fun getLastSection(): String? {
        // This returns null whenever no geofence summary rows exist, even if header strings are
        // present.
        if (this.doesModelHaveGeofenceSummaries()) {
            // The scan runs from the last index down to 0, so the nearest header at the end wins.
            for (i in model.lastIndex downTo -1 + 1)
                if (model[i] is String) {
                    return model[i] as String
                }
        }
        return null
    }

    /**
     * Checks if the model has geofence summaries.
     *
     * True if there are GeofenceSummaryDomain objects in the model.
     * False otherwise.
     */
    private fun doesModelHaveGeofenceSummaries(): Boolean {
        return model.any { it is GeofenceSummaryDomain }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder from this same item. If the
        // model changes without a notify, a mismatched item throws ClassCastException.
        when (holder) {
            is GroupViewHolder -> holder.bind(model[position] as String)
            is GeofenceViewHolder -> holder.bind(model[position] as GeofenceSummaryDomain)
            is LoadingRowViewHolder -> holder.bind(model[position] as LoadingRow)
            is RetryRowViewHolder -> holder.bind()
            is EmptyStateViewHolder -> holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    /**
     * The type checks are exclusive, so their order only sets which check runs first. Anything
     * unrecognised is shown as the empty state.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            model[position] is GeofenceSummaryDomain -> ViewType.GEOFENCE.ordinal
            model[position] is String -> ViewType.GROUP.ordinal
            model[position] is LoadingRow -> DefaultRowType.LOADING.defaultCellType
            model[position] is RetryRow -> DefaultRowType.RETRY.defaultCellType
            else -> DefaultRowType.EMPTY.defaultCellType
        }
    }

    /**
     * Adapter group cell that displays the header for the geofence groups.
     */
    inner class GroupViewHolder(val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.geofence_list_section_layout
                    , parent, false
                )
        ) {
        val title: TextView = itemView.findViewById(R.id.geofence_section_title_text_view)

        fun bind(group: String) {
            title.text = group
        }
    }

    /**
     * Adapter cell that displays the GeofenceSummary for a geofence.
     */
    inner class GeofenceViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.geofence_list_item_cell, parent, false)
        ) {
        private val geofenceName: TextView = itemView.findViewById(R.id.geofence_name)

        fun bind(summary: GeofenceSummaryDomain) {
            geofenceName.text = summary.name
            // The listener is reassigned on every bind, so a recycled cell reports the summary it
            // currently shows.
            itemView.rootView.setOnClickListener {
                onItemSelectedListener(
                    summary
                )
            }
        }
    }
}
