/*
 * Binds one tracker row of a RecyclerView list. onBind copies a TrackerItem's name, status text,
 * driver name and status icon into the row's views, and keeps the item so a row tap hands it to
 * onClick.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ANewTrackerListItemBinding
import ixvatro.domain.model.general.TrackerStatuses
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil

class TrackersTabViewHolder(private val binding: ANewTrackerListItemBinding, onClick: (TrackerItem) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so taps before binding do nothing; after a rebind, taps report
     * the newest item.
     */
    private var item: TrackerItem? = null

    init {
        binding.root.setOnClickListener {
            item?.let(onClick)
        }
    }

    fun onBind(item: TrackerItem, isProduction: Boolean) {
        this.item = item
        binding.vehicleNameTv.text = item.tracker.trackerName
        binding.vehicleNameTv.contentDescription = "tracker name ${item.tracker.trackerName}"
        // Only MOVING trackers show speed and heading, in Km/h through MapUtil.milesToKilometers
        // when isMetric is set and otherwise in MPH; every other status shows statusDescription.
        binding.trackerStatusTv.text = when (item.tracker.status) {
            TrackerStatuses.MOVING -> {
                if (item.isMetric) {
                    "${MapUtil.milesToKilometers(item.tracker.speed)} Km/h ${item.tracker.heading}"
                } else {
                    "${item.tracker.speed} MPH ${item.tracker.heading}"
                }
            }

            else -> item.tracker.statusDescription
        }
        binding.trackerStatusTv.contentDescription =
            "tracker status ${item.tracker.trackerName}"
        // Rows are recycled, so both branches set visibility; otherwise a reused row could keep
        // the previous tracker's driver name.
        item.tracker.appDriverName?.let {
            binding.driverNameTv.text = item.tracker.appDriverName
            binding.driverNameTv.contentDescription =
                "driver name ${item.tracker.trackerName}"
            binding.driverNameTv.isVisible = true
        } ?: run {
            binding.driverNameTv.isGone = true
        }
        binding.trackerStatusIv.setImageResource(
            StatusIconUtil.getStatusIconVector(
                item.tracker.iconKey
            )
        )
        binding.trackerStatusIv.contentDescription =
            "tracker status icon ${item.tracker.trackerName}"
        // In production, blackCircle is left as the layout or an earlier bind set it.
        if (!isProduction) binding.blackCircle.isGone = !item.tracker.hasTrackedItems
    }
}
