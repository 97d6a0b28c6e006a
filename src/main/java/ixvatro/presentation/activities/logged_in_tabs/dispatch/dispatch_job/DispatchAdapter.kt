/*
 * Shows work orders in a RecyclerView and works out list changes with DiffUtil. Rows are matched
 * by work order id and compared by status code and, when both are known, the last status duration.
 * Each row click is pushed into a shared flow, so the screen collects the clicks instead of
 * passing a callback into the adapter.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.DispatchJobListItemLayoutBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.dispatch.WorkOrderDomain

class DispatchAdapter : ListAdapter<WorkOrderDomain, DispatchViewHolder>(
    object : DiffUtil.ItemCallback<WorkOrderDomain>() {
        /**
         * Rows that share a workOrderId are treated as the same row, so changes to its other
         * fields animate in place.
         */
        override fun areItemsTheSame(
            oldItem: WorkOrderDomain,
            newItem: WorkOrderDomain
        ): Boolean =
            oldItem.workOrderId == newItem.workOrderId

        /**
         * For example, the same status with an old duration of 5 and a new null duration counts as
         * equal, so the row is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: WorkOrderDomain,
            newItem: WorkOrderDomain
        ): Boolean {
            // When both durations are known, the status codes and the durations must both
            // match. When either duration is null, only the status codes are compared.
            var areEqual = oldItem.statusCode == newItem.statusCode
            // When both durations are known, they must match as well
            newItem.lastStatusDuration?.let { newDuration ->
                oldItem.lastStatusDuration?.let { oldDuration ->
                    areEqual = areEqual && oldDuration == newDuration
                }
            }
            return areEqual
        }
    }
) {

    // One buffer slot with DROP_OLDEST means tryEmit never fails. If the collector is slow, a
    // newer click replaces the pending one. With no collector, the click is dropped.
    private val _clicksSharedFlow =
        MutableSharedFlow<WorkOrderDomain>(
            extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val clicksSharedFlow = _clicksSharedFlow.asSharedFlow()


    // Each holder gets a lambda that forwards the clicked item. tryEmit does not suspend, so it
    // can be called straight from a click listener.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DispatchViewHolder =
        DispatchViewHolder(
            DispatchJobListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) { item ->
            _clicksSharedFlow.tryEmit(item)
        }

    override fun onBindViewHolder(holder: DispatchViewHolder, position: Int) {
        // The item is read from currentList, the list last submitted to the adapter, so it matches
        // the list DiffUtil diffed against.
        val item = currentList[position]
        holder.onBind(item)
    }
}
