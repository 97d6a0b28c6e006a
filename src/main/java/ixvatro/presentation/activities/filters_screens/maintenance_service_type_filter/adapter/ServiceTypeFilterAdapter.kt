/*
 * Shows service types as a checkbox list and publishes each checkbox change as a copied item on a
 * shared flow. Rows are diffed by serviceTypeId and redrawn when their name or selection changes.
 * Each view holder gets a callback that pushes into the flow, so collectors of clicksSharedFlow
 * receive updated items rather than positions.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemFilterBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.maintenance.ServiceTypeDomain

class ServiceTypeFilterAdapter : ListAdapter<ServiceTypeDomain, ServiceTypeFilterViewHolder>(
    object : DiffUtil.ItemCallback<ServiceTypeDomain>() {
        override fun areItemsTheSame(
            oldItem: ServiceTypeDomain,
            newItem: ServiceTypeDomain
        ): Boolean {
            // Rows are matched by serviceTypeId, so an item whose id changes is treated as a
            // removal plus an insertion, not an update.
            return oldItem.serviceTypeId == newItem.serviceTypeId
        }

        override fun areContentsTheSame(
            oldItem: ServiceTypeDomain,
            newItem: ServiceTypeDomain
        ): Boolean {
            // Only name and selection count as content; a change to any other field leaves the row
            // unrebound.
            return oldItem.serviceName == newItem.serviceName &&
                    oldItem.isSelected == newItem.isSelected
        }
    }
) {

    // With no replay and one buffer slot that drops the oldest value, tryEmit never suspends or
    // fails. A slow collector sees only the newest unread click, and clicks made while nothing
    // collects are lost.
    private val _clicksSharedFlow = MutableSharedFlow<ServiceTypeDomain>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val clicksSharedFlow: SharedFlow<ServiceTypeDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceTypeFilterViewHolder {
        return ItemFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ServiceTypeFilterViewHolder(
                binding = this,
                onClick = { _clicksSharedFlow.tryEmit(it) }
            )
        }
    }

    override fun onBindViewHolder(holder: ServiceTypeFilterViewHolder, position: Int) {
        holder.onBind(item = currentList[position])
    }
}
