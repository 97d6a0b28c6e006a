/*
 * Shows link items in a RecyclerView list and turns row taps into events on a shared flow that a
 * collector reads. Each view holder gets a lambda that pushes a (item, click type) pair into the
 * flow with tryEmit. The ManageLinksCallback swipe hooks set the isSwiped flag directly on the
 * item in the current list and then rebind that one row, so the holder can show or hide its delete
 * icon.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ManageLinkListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model.LinkItem
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model.LinkItemClickType

class ManageLinksAdapter : ListAdapter<LinkItem, SharedLocationViewHolder>(object : DiffUtil.ItemCallback<LinkItem>() {
    override fun areItemsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean =
        oldItem.body.id == newItem.body.id

    /**
     * Only these fields count as content, so a change to any other field, such as stopTracking or
     * a customer name, does not rebind a row whose id is unchanged.
     */
    override fun areContentsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean =
        oldItem.body.stopAddress == newItem.body.stopAddress &&
                oldItem.body.stopCustomerLocationId == newItem.body.stopCustomerLocationId &&
                oldItem.body.geofenceId == newItem.body.geofenceId &&
                oldItem.body.stopTimestamp == newItem.body.stopTimestamp &&
                oldItem.isSwiped == newItem.isSwiped
}), ManageLinksCallback.ActionContract {
    // With no replay and one extra slot that drops the oldest entry, tryEmit never suspends or
    // fails. If two taps arrive before the collector runs, only the later one is kept, and taps
    // made while nothing is collecting are lost.
    private val _clicksSharedFlow: MutableSharedFlow<Pair<LinkItem, LinkItemClickType>> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<Pair<LinkItem, LinkItemClickType>> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedLocationViewHolder {
        val binding = ManageLinkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SharedLocationViewHolder(binding) {
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: SharedLocationViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    // Changes the item in place instead of submitting a new list, so notifyItemChanged is what
    // makes the row rebind with the new isSwiped value.
    override fun onSwipeLeft(position: Int) {
        val item = getItem(position)
        item.isSwiped = true
        notifyItemChanged(position)
    }

    override fun onSwipeRight(position: Int) {
        val item = getItem(position)
        item.isSwiped = false
        notifyItemChanged(position)
    }
}
