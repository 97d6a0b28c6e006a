/*
 * Shows a geofence activity feed in a RecyclerView, mixing daily header rows, visit rows and the
 * base adapter's loading, retry and empty-state rows in one untyped model list. getItemViewType
 * maps each entry's class to a view type, and onCreateViewHolder maps that type back to a holder.
 * onBindViewHolder then casts the entry according to the holder's class, so these three mappings
 * must stay in step. Paging state lives in InfiniteScrollAdapter: it appends rows and swaps the
 * trailing loading or retry row. This class adds the geofence row kinds, a lookup of the last day
 * header and a flag that shows or hides the tracker name on visit rows.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.ixvatro.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.model.GeofenceActivityDailyHeader
import ixvatro.util.TimeUtil

/**
 * An adapter that supports endless scrolling using [InfiniteScrollAdapter.LoadingRow] and [InfiniteScrollAdapter.RetryRow]
 * rows at the bottom of the list to display loading, and in case of error, a retry button respectively.
 */
class GeofenceActivityInfiniteScrollAdapter(
    private val onItemSelectedListener: (GeofenceActivitiesDomain) -> Unit,
    private val showTrackerName: Boolean,
    retryClickListener: View.OnClickListener
) : InfiniteScrollAdapter(
    retryClickListener,
    R.string.empty_state_geofence_activities
) {
    /**
     * Scans the model from the end and returns the nearest day header, e.g. for [HeaderA, visit,
     * HeaderB, visit, LoadingRow] it returns HeaderB; it returns null when no visit row exists,
     * even if headers are present, so a list holding only headers or marker rows yields null.
     */
    fun getLastSection(): GeofenceActivityDailyHeader? {
        if (doesModelHaveGeofenceActivities()) {
            for (i in model.indices.reversed()) {
                if (model[i] is GeofenceActivityDailyHeader) {
                    return model[i] as GeofenceActivityDailyHeader
                }
            }
        }
        return null
    }

    /**
     * Type 0 is a visit row and 1 a day header, 998 and 997 come from DefaultRowType, and every
     * other type, including EMPTY's 999, gets an empty-state holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when {
            viewType == 0 -> {
                GeofenceVisitViewHolder(parent)
            }
            viewType == 1 -> {
                HeaderViewHolder(parent)
            }
            viewType == DefaultRowType.LOADING.defaultCellType -> {
                LoadingRowViewHolder(parent)
            }
            viewType == DefaultRowType.RETRY.defaultCellType -> {
                RetryRowViewHolder(parent)
            }
            else -> {
                EmptyStateViewHolder(parent)
            }
        }
    }

    /**
     * Each cast relies on getItemViewType having chosen the holder from the same entry's class;
     * any class not matched there lands in the empty-state holder, whose cast expects an
     * EmptyStateRow, and the retry holder needs no model data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is GeofenceVisitViewHolder) {
            holder.bind(onItemSelectedListener, model[position] as GeofenceActivitiesDomain)
        } else if (holder is HeaderViewHolder) {
            holder.bind(model[position] as GeofenceActivityDailyHeader)
        } else if (holder is LoadingRowViewHolder) {
            holder.bind(model[position] as LoadingRow)
        } else if (holder is RetryRowViewHolder) {
            holder.bind()
        } else if (holder is EmptyStateViewHolder) {
            holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This local name shadows the adapter's model list for the rest of the method.
        val model: Any = model[position]
        return when {
            model is GeofenceActivitiesDomain -> {
                0
            }
            model is GeofenceActivityDailyHeader -> {
                1
            }
            model is LoadingRow -> {
                DefaultRowType.LOADING.defaultCellType
            }
            model is RetryRow -> {
                DefaultRowType.RETRY.defaultCellType
            }
            else -> {
                DefaultRowType.EMPTY.defaultCellType
            }
        }
    }

    /**
     * Returns true as soon as one visit row is found; day headers and marker rows alone do not
     * count.
     */
    private fun doesModelHaveGeofenceActivities(): Boolean {
        for (model in model) {
            if (model is GeofenceActivitiesDomain) {
                return true
            }
        }
        return false
    }

    /**
     * Shows a day header's title as the section label.
     */
    inner class HeaderViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.geofence_daily_section_layout, parent, false)
    ) {
        private val sectionDateTextView: TextView = itemView.findViewById(R.id.section_title_text_view)
        fun bind(header: GeofenceActivityDailyHeader) {
            sectionDateTextView.text = header.title
        }
    }

    inner class GeofenceVisitViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.geofence_activity_list_item, parent, false)
    ) {
        /**
         * Formats times as hour and minutes with AM/PM, abbreviated weekday, then
         * month/day/two-digit year, fixed to the US locale so the output does not follow the
         * device language; each holder keeps its own instance.
         */
        private val fullDateTimeFormatter = SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.US)
        private val trackerName: TextView = itemView.findViewById(R.id.tracker_name)
        private val geofenceName: TextView = itemView.findViewById(R.id.fence_name)
        private val enteredTime: TextView = itemView.findViewById(R.id.geofence_entered_time)
        private val exitedTime: TextView = itemView.findViewById(R.id.geofence_exited_time)
        private val duration: TextView = itemView.findViewById(R.id.geofence_duration)
        private val caret: ImageView = itemView.findViewById(R.id.caret)
        private val background: ConstraintLayout = itemView.findViewById(R.id.cell_background_view)
        fun bind(
            viewClickListener: (model: GeofenceActivitiesDomain) -> Unit,
            activity: GeofenceActivitiesDomain
        ) {
            // Each content description ends with the activity id, so a view in this row can be
            // told apart from the same view in other rows.
            trackerName.contentDescription = "tracker name " + activity.id
            geofenceName.contentDescription = "geofence name " + activity.id
            enteredTime.contentDescription = "entered time " + activity.id
            exitedTime.contentDescription = "exited time " + activity.id
            duration.contentDescription = "duration " + activity.id
            caret.contentDescription = "caret " + activity.id
            // The flag is fixed for the adapter's lifetime, so every visit row either shows the
            // driver name or collapses the view with GONE, freeing its space.
            if (showTrackerName) {
                trackerName.visibility = View.VISIBLE
                trackerName.text = activity.driverName
            } else {
                trackerName.visibility = View.GONE
            }
            geofenceName.text = activity.fenceName
            enteredTime.text = fullDateTimeFormatter.format(Date(activity.enterDateTime))
            // An exit time of 0 and a missing exit time are handled alike: the row shows the
            // not-yet-exited text and the duration is computed with -1L as its end value; only a
            // non-zero exit time is formatted and used as the duration end.
            if (activity.exitDateTime != null && activity.exitDateTime == 0L) {
                exitedTime.text = "Not Yet Exited"
                duration.text =
                    TimeUtil.durationDaysHoursMins(activity.enterDateTime, -1L)
            } else if (activity.exitDateTime != null) {
                exitedTime.text = fullDateTimeFormatter.format(Date(activity.exitDateTime))
                duration.text =
                    TimeUtil.durationDaysHoursMins(
                        activity.enterDateTime,
                        activity.exitDateTime
                    )
            } else {
                exitedTime.text = "Not Yet Exited"
                duration.text =
                    TimeUtil.durationDaysHoursMins(activity.enterDateTime, -1L)
            }
            // The listener is replaced on every bind, so a recycled row always reports the
            // activity it currently shows.
            background.setOnClickListener { viewClickListener(activity) }
        }
    }
}
