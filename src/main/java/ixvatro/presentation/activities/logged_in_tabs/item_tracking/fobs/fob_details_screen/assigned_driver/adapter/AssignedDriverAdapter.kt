/*
 * Shows DriverDomain entries in a RecyclerView and forwards row clicks as a flow. DiffUtil keys
 * rows by driverId. Each holder gets a callback that pushes the clicked driver into a flow, which
 * callers collect through clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver.adapter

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
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver.adapter.AssignedDriverViewHolder

/**
 * Provides a binding from a model [DriverDomain] set to [RecyclerView] widgets to be displayed
 * individually by [AssignedDriverViewHolder].
 */
class AssignedDriverAdapter : ListAdapter<DriverDomain, AssignedDriverViewHolder>(
    object : DiffUtil.ItemCallback<DriverDomain>() {
        /**
         * Identity uses driverId alone, so a driver keeping its id keeps its row across
         * submissions.
         */
        override fun areItemsTheSame(
            oldItem: DriverDomain,
            newItem: DriverDomain
        ) =
            oldItem.driverId == newItem.driverId

        /**
         * Only name is compared, so changes to other fields of a same-id driver do not rebind the
         * row.
         */
        override fun areContentsTheSame(
            oldItem: DriverDomain,
            newItem: DriverDomain
        ) =
            oldItem.name == newItem.name
    }
) {
    // With no replay and one buffer slot that drops the oldest entry, tryEmit never suspends. A
    // click with no active collector is lost, and rapid clicks keep only the latest pending.
    private val _clicksSharedFlow: MutableSharedFlow<DriverDomain> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<DriverDomain> =
        _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignedDriverViewHolder =
        AssignedDriverViewHolder(
            ItemAssignedDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) { item ->
            _clicksSharedFlow.tryEmit(item)
        }

    override fun onBindViewHolder(holder: AssignedDriverViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
