/*
 * Shows drivers in a RecyclerView and exposes row taps as a flow. Each view holder gets a callback
 * that pushes the tapped driver into a shared flow, which clicksSharedFlow exposes read-only. The
 * flow has no replay, so taps made while nothing collects are not kept.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemAssignedDriverBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.map.DriverDomain

class AssignedDriverAdapter : ListAdapter<DriverDomain, AssignedDriverViewHolder>(DIFF_CALLBACK) {

    /**
     * One extra slot with DROP_OLDEST means tryEmit never fails, and a slow collector gets the
     * newest tap instead of a backlog.
     */
    private val _clicksSharedFlow = MutableSharedFlow<DriverDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<DriverDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignedDriverViewHolder =
        AssignedDriverViewHolder(
            binding = ItemAssignedDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            _clicksSharedFlow.tryEmit(it)
        }

    override fun onBindViewHolder(holder: AssignedDriverViewHolder, position: Int) {
        // Looks up the row's item by position in the list last submitted.
        holder.onBind(currentList[position])
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DriverDomain>() {
            // Rows are matched by driverId, so a renamed driver keeps its row and is only rebound.
            override fun areItemsTheSame(oldItem: DriverDomain, newItem: DriverDomain): Boolean =
                oldItem.driverId == newItem.driverId

            // Only the name is compared, because the row shows only the name, so changes to other
            // fields cause no rebind.
            override fun areContentsTheSame(oldItem: DriverDomain, newItem: DriverDomain): Boolean =
                oldItem.name == newItem.name
        }
    }
}
