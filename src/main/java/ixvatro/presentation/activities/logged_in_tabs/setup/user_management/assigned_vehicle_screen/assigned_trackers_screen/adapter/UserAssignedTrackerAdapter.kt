/*
 * Renders tracker rows in a RecyclerView and exposes row taps as a flow. ListAdapter diffs
 * submitted lists using the callbacks below, onCreateViewHolder connects each holder's click
 * callback to _clicksSharedFlow, and onBindViewHolder passes the row's tracker to its holder.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemUserAssignedTrackerBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.tracker.TrackerDomain

class UserAssignedTrackerAdapter : ListAdapter<TrackerDomain, UserAssignedTrackerViewHolder>(
    object : DiffUtil.ItemCallback<TrackerDomain>() {
        override fun areItemsTheSame(oldItem: TrackerDomain, newItem: TrackerDomain): Boolean {
            // Row identity is driverId, so two trackers with the same driverId count as the same
            // row.
            return oldItem.driverId == newItem.driverId
        }

        override fun areContentsTheSame(oldItem: TrackerDomain, newItem: TrackerDomain): Boolean {
            // Only the names are compared, so changes to other fields do not rebind a row.
            return oldItem.firstName == newItem.firstName && oldItem.lastName == newItem.lastName
        }
    }
) {

    // Events
    private val _clicksSharedFlow = MutableSharedFlow<TrackerDomain>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1
    )
    val clicksSharedFlow = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAssignedTrackerViewHolder {
        val binding = ItemUserAssignedTrackerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserAssignedTrackerViewHolder(binding) {
            // tryEmit never suspends here: with one extra buffer slot and DROP_OLDEST, a newer tap
            // replaces one not yet collected, and a tap made while nothing collects is lost
            // because there is no replay.
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: UserAssignedTrackerViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
