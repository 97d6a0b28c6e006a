/*
 * Shows TrackerItem rows in a RecyclerView list, matching rows across updates by tracker ID. Each
 * holder's tap is sent to a shared flow through tryEmit, which does not suspend.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ANewTrackerListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TrackersTabAdapter : ListAdapter<TrackerItem, TrackersTabViewHolder>(
    object : DiffUtil.ItemCallback<TrackerItem>() {
        override fun areItemsTheSame(oldItem: TrackerItem, newItem: TrackerItem): Boolean {
            // Identity is the tracker ID alone, so a tracker whose other fields change keeps its
            // row and is updated in place.
            return oldItem.tracker.trackerId == newItem.tracker.trackerId
        }

        override fun areContentsTheSame(oldItem: TrackerItem, newItem: TrackerItem): Boolean {
            // If only tracker fields outside these six change, the row is not rebound.
            return oldItem.tracker.iconKey == newItem.tracker.iconKey
                    && oldItem.tracker.appDriverName == newItem.tracker.appDriverName
                    && oldItem.tracker.speed == newItem.tracker.speed
                    && oldItem.tracker.heading == newItem.tracker.heading
                    && oldItem.tracker.trackerName == newItem.tracker.trackerName
                    && oldItem.isMetric == newItem.isMetric
        }
    }) {

    // With no replay and one extra slot, a slow collector loses older clicks to the newest, and
    // clicks sent while nothing collects are dropped.
    private val _clicksSharedFlow = MutableSharedFlow<TrackerItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<TrackerItem> = _clicksSharedFlow.asSharedFlow()

    // Not part of the diff, so changing it alone does not rebind visible rows.
    var isProduction = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackersTabViewHolder {
        return TrackersTabViewHolder(
            ANewTrackerListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) { _clicksSharedFlow.tryEmit(it) }
    }

    override fun onBindViewHolder(holder: TrackersTabViewHolder, position: Int) {
        // The flag is read at bind time, so rows bound earlier keep the old value.
        holder.onBind(currentList[position], isProduction)
    }
}
