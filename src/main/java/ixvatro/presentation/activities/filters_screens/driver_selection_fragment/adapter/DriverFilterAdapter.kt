/*
 * Shows driver filter rows and turns checkbox toggles into a stream of updated items. The
 * ListAdapter diffs new lists by driverId for identity and by name plus selection for content, so
 * only changed rows rebind. Each view holder gets a callback that pushes the toggled item into a
 * shared flow for observers to collect.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.user.DriverFilterDomain

class DriverFilterAdapter() :
    ListAdapter<DriverFilterDomain, DriverFilterViewHolder>(
        object : DiffUtil.ItemCallback<DriverFilterDomain>() {
            override fun areItemsTheSame(
                oldItem: DriverFilterDomain,
                newItem: DriverFilterDomain
            ): Boolean {
                // Rows match by driverId alone, so a driver whose name or selection changed is
                // updated in place rather than removed and reinserted.
                return oldItem.driverId == newItem.driverId
            }

            override fun areContentsTheSame(
                oldItem: DriverFilterDomain,
                newItem: DriverFilterDomain
            ): Boolean {
                // Only name and selection are compared, so a change in any other field of
                // DriverFilterDomain alone does not trigger a rebind.
                return oldItem.driverName == newItem.driverName &&
                        oldItem.isSelected == newItem.isSelected
            }
        }
    ) {

    // One extra buffer slot with DROP_OLDEST lets tryEmit deliver clicks without suspending.
    private val _clicksSharedFlow = MutableSharedFlow<DriverFilterDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverFilterViewHolder {
        return DriverFilterViewHolder(
            binding = ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // The flow has no replay, so a toggle made while nothing collects is lost rather than
            // delivered later.
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: DriverFilterViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
