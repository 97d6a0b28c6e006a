/*
 * Lists route replay trips with diffing and publishes row taps as SelectedItem values through a
 * shared flow. The highlighted row is whichever position matches the stored selection, so callers
 * feed a chosen position back through setSelected.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.RouteReplayTripItemCellBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.Trip
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class RouteReplayTripsAdapter  :
    ListAdapter<Trip, RouteReplayTripsViewHolder>(object :
        DiffUtil.ItemCallback<Trip>() {
        /**
         * Rows are matched by segment id, so a trip whose details change is rebound in place
         * rather than reinserted.
         */
        override fun areItemsTheSame(oldItem: Trip, newItem: Trip): Boolean {
            return oldItem.segment.id == newItem.segment.id
        }

        /**
         * Only these five fields decide whether a matched row is redrawn.
         */
        override fun areContentsTheSame(oldItem: Trip, newItem: Trip): Boolean {
            return oldItem.trackerName == newItem.trackerName &&
                oldItem.startDate == newItem.startDate &&
                oldItem.endTimeOfDay == newItem.endTimeOfDay &&
                oldItem.eventMarkers == newItem.eventMarkers &&
                oldItem.isMetric == newItem.isMetric
        }
    }) {
    // With no replay and one slot that drops the oldest, tryEmit never suspends; taps made with no
    // collector are lost, and an unread tap is replaced by a newer one.
    private val _clicksSharedFlow: MutableSharedFlow<SelectedItem> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    private var selectedItemPosition: Int by SelectedAdapterPosition(this)

    // Each holder forwards its taps into the shared flow, so collectors see clicks from every row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteReplayTripsViewHolder =
        RouteReplayTripsViewHolder(
            binding = RouteReplayTripItemCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = { trip ->
                _clicksSharedFlow.tryEmit(trip)
            }
        )

    override fun onBindViewHolder(holder: RouteReplayTripsViewHolder, position: Int) {
        with(getItem(position)) {
            holder.onBind(this, position == selectedItemPosition)
        }
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }
}
