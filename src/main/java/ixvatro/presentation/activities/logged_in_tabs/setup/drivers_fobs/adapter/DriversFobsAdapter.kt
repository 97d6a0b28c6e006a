/*
 * Pages DriverFobDomain items into a RecyclerView, inflating one DriversFobsViewHolder per row and
 * passing row taps into a shared flow that the screen collects. The diff callback matches rows by
 * driverAccessoryId. A matched row is treated as changed only when its assigned driver id or name
 * differs.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixvatro.databinding.ItemDriverFobBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.setup.DriverFobDomain

class DriversFobsAdapter : PagingDataAdapter<DriverFobDomain, DriversFobsViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<DriverFobDomain>() {
        override fun areItemsTheSame(oldItem: DriverFobDomain, newItem: DriverFobDomain): Boolean {
            return oldItem.driverAccessoryId == newItem.driverAccessoryId
        }

        override fun areContentsTheSame(
            oldItem: DriverFobDomain,
            newItem: DriverFobDomain
        ): Boolean {
            return oldItem.appDriverId == newItem.appDriverId
                    && oldItem.appDriverName == newItem.appDriverName
        }
    }
) {

    // With no replay and one buffer slot that drops the oldest value, tryEmit always returns true
    // and never suspends. A tap made while nothing collects is lost, and a second tap before the
    // collector runs replaces the first.
    private val _clicksSharedFlow =
        MutableSharedFlow<DriverFobDomain>(replay = 0, 1, BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<DriverFobDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriversFobsViewHolder {
        return DriversFobsViewHolder(
            ItemDriverFobBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = { _clicksSharedFlow.tryEmit(it) }
        )
    }

    override fun onBindViewHolder(holder: DriversFobsViewHolder, position: Int) {
        // getItem returns null for placeholder rows, and those rows are not rebound.
        getItem(position)?.let { holder.onBind(it) }
    }
}
