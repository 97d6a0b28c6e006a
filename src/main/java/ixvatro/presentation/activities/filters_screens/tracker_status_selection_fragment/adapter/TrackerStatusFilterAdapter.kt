/*
 * Shows tracker statuses as a list of checkbox rows and publishes each checkbox change as a copy
 * of the status carrying its new isSelected value. DiffUtil matches rows by id and redraws a row
 * when its status text or selection differs. Every view holder gets a callback that pushes into
 * one shared flow, which outside code reads through clicksSharedFlow.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.tracker.TrackerStatusDomain

class TrackerStatusFilterAdapter :
    ListAdapter<TrackerStatusDomain, TrackerStatusFilterViewHolder>(object :
        DiffUtil.ItemCallback<TrackerStatusDomain>() {
        override fun areItemsTheSame(
            oldItem: TrackerStatusDomain,
            newItem: TrackerStatusDomain
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TrackerStatusDomain,
            newItem: TrackerStatusDomain
        ): Boolean {
            return oldItem.status == newItem.status
                    && oldItem.isSelected == newItem.isSelected
        }
    }) {

    // With no replay and one extra buffer slot, tryEmit never suspends. If a collector falls
    // behind, the older pending click is dropped and the newest is kept.
    private val _clicksSharedFlow = MutableSharedFlow<TrackerStatusDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<TrackerStatusDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TrackerStatusFilterViewHolder {
        return TrackerStatusFilterViewHolder(
            binding = ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        ) {
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: TrackerStatusFilterViewHolder, position: Int) {
        holder.onBind(
            item = getItem(position)
        )
    }
}
