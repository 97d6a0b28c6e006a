/*
 * Feeds paged fob records into a RecyclerView list and renders each row through
 * ItemDriversFobsViewHolder. Rows are diffed by driver accessory id and field equality. Each new
 * view holder gets a callback that pushes the tapped record into a private shared flow, and
 * collectors read it through clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixvatro.databinding.ItemDriverFobBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.item_tracking.ItemDriverFobDomain

class ItemDriversFobsAdapter : PagingDataAdapter<ItemDriverFobDomain, ItemDriversFobsViewHolder>(
    object : DiffUtil.ItemCallback<ItemDriverFobDomain>() {
        override fun areItemsTheSame(
            oldItem: ItemDriverFobDomain,
            newItem: ItemDriverFobDomain,
        ): Boolean {
            // Row identity is the driver accessory id alone, so a record keeping its id but
            // changing other fields is updated in place rather than removed and re-inserted.
            return oldItem.driverAccessoryId == newItem.driverAccessoryId
        }

        override fun areContentsTheSame(
            oldItem: ItemDriverFobDomain,
            newItem: ItemDriverFobDomain,
        ): Boolean {
            // batteryPct is not part of this check, so a record whose only change is its battery
            // level counts as unchanged content.
            return oldItem.itemId == newItem.itemId &&
                    oldItem.driverAccessoryId == newItem.driverAccessoryId &&
                    oldItem.itemName == newItem.itemName &&
                    oldItem.serialNumber == newItem.serialNumber
        }
    }
) {

    // With no replay and one spare slot that drops the oldest value, tryEmit never suspends. An
    // unread click is replaced by a newer one, and clicks made while nothing collects are lost.
    private val _clicksSharedFlow = MutableSharedFlow<ItemDriverFobDomain>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val clicksSharedFlow = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDriversFobsViewHolder {
        val binding = ItemDriverFobBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ItemDriversFobsViewHolder(binding) {
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: ItemDriversFobsViewHolder, position: Int) {
        // getItem returns null for placeholder positions, and those rows are left with whatever
        // they last showed.
        getItem(position)?.let { holder.onBind(it) }
    }
}
