/*
 * Feeds a RecyclerView from the mixed `model` list inherited from InfiniteScrollAdapter:
 * SelectedItem entries become alert rows, AlertHeader entries become day-section headers, and
 * loading, retry and empty rows come from the base adapter's row types. getItemViewType maps each
 * element's class to a view-type int, onCreateViewHolder turns that int into a holder, and
 * onBindViewHolder casts the element back to the type that holder expects. The `style` given at
 * construction only picks the header background colour. getLastSection scans the same list to
 * report the header nearest the end.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.AlertsListItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter
import ixvatro.util.StatusIconUtil

class AlertsPaginatedAdapter(
    val style: STYLE,
    private val onItemSelectedListener: (AlertsVideosDomain) -> Unit,
    retryClickListener: View.OnClickListener
) :
    InfiniteScrollAdapter(retryClickListener, R.string.empty_state_no_results) {

    companion object {
        /**
         * ALERT and HEADER are matched before the DefaultRowType cell types in onCreateViewHolder,
         * so a DefaultRowType value of 0 or 1 would never get its own holder.
         */
        private const val ALERT = 0
        const val HEADER = 1 // Header Type
    }

    data class AlertHeader(val title: String)

    /**
     * Any view type not matched here, including EMPTY, produces an EmptyStateViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ALERT -> AlertViewHolder(
                AlertsListItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            HEADER ->
                HeaderViewHolder(
                    parent
                )

            DefaultRowType.LOADING.defaultCellType -> LoadingRowViewHolder(parent)

            DefaultRowType.RETRY.defaultCellType -> RetryRowViewHolder(parent)

            else -> EmptyStateViewHolder(parent)
        }
    }

    /**
     * Each cast below matches because the holder was created from the view type of the element's
     * class at this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlertViewHolder -> holder.bind(
                onItemSelectedListener,
                model[position] as SelectedItem
            )

            is HeaderViewHolder -> holder.bind(model[position] as AlertHeader)

            is LoadingRowViewHolder -> holder.bind(model[position] as LoadingRow)

            is RetryRowViewHolder -> holder.bind()

            is EmptyStateViewHolder -> holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is not a SelectedItem, AlertHeader, LoadingRow or RetryRow maps to
        // EMPTY, whose bind casts it to EmptyStateRow.
        return when (model[position]) {
            is SelectedItem -> ALERT
            is AlertHeader -> HEADER

            is LoadingRow -> DefaultRowType.LOADING.defaultCellType

            is RetryRow -> DefaultRowType.RETRY.defaultCellType

            else -> DefaultRowType.EMPTY.defaultCellType
        }
    }

    // region AlertViewHolder
    inner class AlertViewHolder(
        private val binding: AlertsListItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns one formatter and uses it only inside bind. Locale.US fixes the AM/PM
         * text, and the time zone is the device default, so an alertDate at 14:05 local time shows
         * as "2:05 PM".
         */
        private val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)

        @SuppressLint("ContentDescription")
        fun bind(
            viewClickListener: (AlertsVideosDomain) -> Unit,
            alert: SelectedItem,
        ) {
            // For roles other than DRIVER, the trimmed app driver name is appended in brackets: a
            // vehicle name "Truck 7 " with app driver " Ana" becomes "Truck 7 (Ana)". Drivers see
            // only the vehicle name.
            var trackerNameDisplayed = alert.item.vehicleDriverName?.trim()

            if (alert.userRole != UserRole.DRIVER && alert.item.appDriverName != null) {
                trackerNameDisplayed += " (${alert.item.appDriverName?.trim()})"
            }

            binding.trackerName.text = trackerNameDisplayed
            // Each content description ends with the alertId, so the views of different rows can
            // be told apart.
            binding.trackerName.contentDescription = "tracker name " + alert.item.alertId
            binding.alertsTypeTitle.text = alert.item.shortDescription
            binding.alertsTypeTitle.contentDescription = "alert title " + alert.item.alertId
            binding.alertsTypeDescription.text = alert.item.description
            binding.alertsTypeDescription.contentDescription =
                "alert description " + alert.item.alertId
            binding.alertsTime.text = timeFormatter.format(Date(alert.item.alertDate))
            binding.alertsTime.contentDescription = "time occurred " + alert.item.alertId

            // The description line is hidden when it only repeats the short description.
            binding.alertsTypeDescription.visibility =
                if (alert.item.shortDescription != alert.item.description) View.VISIBLE else View.GONE

            binding.alertTypeIcon.setImageDrawable(
                StatusIconUtil.getDrawableWithAlertCode(
                    itemView.context,
                    alert.item.alertCode
                )
            )
            binding.alertTypeIcon.contentDescription = "alert type icon " + alert.item.alertId

            // The video flags are nullable, and a null flag counts as no video.
            binding.contentBadge.visibility =
                if (alert.item.hasVideoOutside == true || alert.item.hasVideoInside == true)
                    View.VISIBLE
                else
                    View.GONE

            binding.caret.contentDescription = "alert row caret " + alert.item.alertId

            // The listener is set again on every bind because holders are recycled, so a click
            // must report the alert bound right now.
            binding.root.setOnClickListener { viewClickListener.invoke(alert.item) }
        }
    }

    // endregion AlertViewHolder

    // region HeaderViewHolder
    inner class HeaderViewHolder(
        parent: ViewGroup,
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.alerts_daily_section_layout,
                parent,
                false
            )
    ) {

        /**
         * Both views are looked up once, when the holder is created, not on each bind.
         */
        private val sectionHeaderView = itemView.findViewById<ConstraintLayout>(
            R.id.root_section_header_view
        )

        private val sectionDateTextView = itemView.findViewById<TextView>(
            R.id.section_title_text_view
        )

        @SuppressLint("ContentDescription")
        fun bind(header: AlertHeader) {
            sectionDateTextView.text = header.title
            sectionDateTextView.contentDescription = "alert daily header " + header.title
            val context = sectionHeaderView.context
            // The adapter-wide style picks the header colour: alert colours for ALERTS, video
            // colours for VIDEOS.
            when (style) {
                STYLE.ALERTS ->
                    sectionHeaderView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.alertSectionHeaderBackground
                        )
                    )

                STYLE.VIDEOS ->
                    sectionHeaderView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.videoSectionHeaderBackground
                        )
                    )
            }
        }
    }
    // endregion HeaderViewHolder

    fun getLastSection(): AlertHeader? {
        // Returns null when the model has no SelectedItem, even if headers exist. Otherwise it
        // scans backwards and returns the header nearest the end: for [Header A, alert, Header B,
        // alert, LoadingRow] it returns Header B.
        if (doesModelHaveAlerts()) {
            for (i in model.size - 1 downTo 0) {
                if (model[i] is AlertHeader) {
                    return model[i] as AlertHeader
                }
            }
        }

        return null
    }

    /**
     * Linear scan that stops at the first SelectedItem found.
     */
    private fun doesModelHaveAlerts(): Boolean {
        for (item in model) {
            if (item is SelectedItem) {
                return true
            }
        }

        return false
    }
}
