/*
 * Lists tracker filter entries and publishes checkbox toggles as updated entries. Submitted lists
 * are diffed by the item callback, and each view holder reports toggles through a lambda that
 * emits into a private shared flow, which callers collect through a read-only view.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.tracker.TrackerFilterDomain

class TrackerFilterAdapter : ListAdapter<TrackerFilterDomain, TrackerFilterViewHolder>(object : DiffUtil.ItemCallback<TrackerFilterDomain>(){
    override fun areItemsTheSame(
        oldItem: TrackerFilterDomain,
        newItem: TrackerFilterDomain
    ): Boolean {
        // Rows match by driverId, so a name or selection change rebinds the same row.
        return oldItem.driverId == newItem.driverId
    }

    override fun areContentsTheSame(
        oldItem: TrackerFilterDomain,
        newItem: TrackerFilterDomain
    ): Boolean {
        // A matched row is rebound only when a displayed name or the check state differs.
        return oldItem.firstName == newItem.firstName && oldItem.lastName == newItem.lastName && oldItem.isSelected == newItem.isSelected
    }

}) {

    // With no replay and one slot that drops the oldest, tryEmit never suspends, and a lagging
    // collector sees only the latest toggle.
    private val _clicksSharedFlow = MutableSharedFlow<TrackerFilterDomain>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
 val clicksSharedFlow: SharedFlow<TrackerFilterDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerFilterViewHolder {
   val itemFilterBinding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TrackerFilterViewHolder(
            itemFilterBinding,
            onClick = {
                _clicksSharedFlow.tryEmit(it)
            }
        )
    }

    override fun onBindViewHolder(holder: TrackerFilterViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
