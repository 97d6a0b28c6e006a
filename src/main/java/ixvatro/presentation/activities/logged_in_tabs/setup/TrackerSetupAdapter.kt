/*
 * Shows setup rows for trackers in an infinite-scroll list and reports taps on a tracker row
 * through clicksSharedFlow. getItemViewType maps each item in model to a view type,
 * onCreateViewHolder builds the matching holder and onBindViewHolder binds it by holder class, so
 * the three must stay in step. The follow-button callback and the empty-state text are handed to
 * InfiniteScrollAdapter.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.TrackerSetupListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.setup.CustomLabelDomain
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter

/**
 * Tracker rows of the setup list, plus the default loading, retry and empty rows. Each row shows
 * the tracker name and only the fields whose label is selected in listOfLabels.
 */
class TrackerSetupAdapter(
    private val listOfLabels: List<CustomLabelDomain>,
    doOnFollowButtonClicked: () -> Unit
) : InfiniteScrollAdapter(
    { doOnFollowButtonClicked() },
    R.string.empty_state_no_results
) {

    // No replay and one buffered slot with DROP_OLDEST, so tryEmit always succeeds. Two taps
    // before the collector runs leave only the second tracker, and with no collector a tap is
    // simply dropped.
    private val _clicksSharedFlow =
        MutableSharedFlow<TrackerSetupDomain>(replay = 0, 1, BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<TrackerSetupDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TRACKER is checked first, so it must differ from every DefaultRowType cell type. Any
        // unmatched type, EMPTY included, falls through to EmptyStateViewHolder.
        return when (viewType) {
            TRACKER -> TrackerViewHolder(
                TrackerSetupListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            DefaultRowType.LOADING.defaultCellType -> LoadingRowViewHolder(parent)
            DefaultRowType.RETRY.defaultCellType -> RetryRowViewHolder(parent)
            else -> EmptyStateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having picked the holder from the same item. Any
        // item of an unknown type reaches the EmptyStateViewHolder branch and must therefore be an
        // EmptyStateRow; RetryRowViewHolder binds without reading its item.
        when (holder) {
            is TrackerViewHolder -> holder.bind(model[position] as TrackerSetupDomain)
            is LoadingRowViewHolder -> holder.bind(model[position] as LoadingRow)
            is RetryRowViewHolder -> holder.bind()
            is EmptyStateViewHolder -> holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reads model at the position, so model must already hold the row RecyclerView asks for.
        return when (model[position]) {
            is TrackerSetupDomain -> TRACKER
            is LoadingRow -> DefaultRowType.LOADING.defaultCellType
            is RetryRow -> DefaultRowType.RETRY.defaultCellType
            else -> DefaultRowType.EMPTY.defaultCellType
        }
    }

    // Inner so that bind and showLabel can reach the adapter's listOfLabels and _clicksSharedFlow.
    inner class TrackerViewHolder(
        private val binding: TrackerSetupListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tracker: TrackerSetupDomain) {
            binding.trackerName.text = tracker.trackerName
            // Only a status equal to OFFLINE, with the same case, picks the not-reporting icon;
            // any other value shows the reporting one.
            binding.statusIcon.setImageResource(
                if (tracker.trackerStatus == OFFLINE) R.drawable.ic_not_reporting
                else R.drawable.ic_reporting
            )

            binding.group.showLabel(R.string.group, tracker.groupName)
            binding.imei.showLabel(R.string.imei, tracker.imei)
            binding.serialNumber.showLabel(R.string.serial_number, tracker.serialNumber)
            binding.vin.showLabel(R.string.vin, tracker.vin)
            binding.yearMakeModel.showLabel(R.string.year_make_model, tracker.yearMakeModel)
            // A null odometer or a missing camera passes null here, so the line reads the title
            // followed by the none string.
            binding.odometer.showLabel(R.string.odometer, tracker.odometer?.getFormattedOdometerWithUnits())
            binding.camera.showLabel(R.string.camera, tracker.assignedCamera?.cameraSerialNumber)
            binding.notes.showLabel(R.string.notes, tracker.notes)

            // The listener is replaced on every bind, so a recycled row emits the tracker it
            // currently shows.
            binding.root.setOnClickListener { _clicksSharedFlow.tryEmit(tracker) }
        }

        /**
         * Shows "Label: value" (or "Label: None") when the label is selected, else hides the line.
         */
        private fun TextView.showLabel(titleRes: Int, value: String?) {
            // Labels are matched by string resource id, so the entry whose titleRes is
            // R.string.vin controls the VIN line. With no matching entry, or an unselected one,
            // the line is GONE. Each bind scans the whole label list once for each of the eight
            // lines.
            val selected = listOfLabels.any { it.titleRes == titleRes && it.isSelected }
            visibility = if (selected) View.VISIBLE else View.GONE
            if (selected) {
                // Example: with VIN selected and vin null, the line is the VIN title, a colon, a
                // space and the none string.
                text = "${context.getString(titleRes)}: ${value ?: context.getString(R.string.none)}"
            }
        }
    }

    companion object {
        private const val TRACKER = 0

        /**
         * The status shown as not reporting, as on the tracker detail screen.
         */
        private const val OFFLINE = "Offline"
    }
}
