/*
 * Shows groups as checkbox rows in a RecyclerView and reports each checkbox click to observers.
 * Each view holder gets a lambda that pushes the clicked item into a shared flow, already copied
 * with the checkbox's new state, and collectors read it through clicksSharedFlow. When a new list
 * is submitted, the DiffUtil callback matches rows by group id.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemUserVisibleGroupBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.model.VisibleGroupItem

class UserVisibleGroupsAdapter
    : ListAdapter<VisibleGroupItem, UserVisibleGroupsViewHolder>(UserDiff) {
    // Only the latest click matters, so older unconsumed clicks are dropped
    private val _clicksSharedFlow = MutableSharedFlow<VisibleGroupItem>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )
    // With replay at zero, a collector that subscribes later never receives earlier clicks.
    val clicksSharedFlow: SharedFlow<VisibleGroupItem> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserVisibleGroupsViewHolder {
        val binding = ItemUserVisibleGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return UserVisibleGroupsViewHolder(binding) {
            // tryEmit does not suspend, so it can run inside a plain click callback, and with one
            // slot plus DROP_OLDEST it never fails.
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: UserVisibleGroupsViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}

private object UserDiff : DiffUtil.ItemCallback<VisibleGroupItem>() {
    override fun areItemsTheSame(oldItem: VisibleGroupItem, newItem: VisibleGroupItem): Boolean =
        oldItem.group.groupId == newItem.group.groupId

    /**
     * Only the name and the selection are compared, so a change to any other GroupDomain field
     * does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: VisibleGroupItem, newItem: VisibleGroupItem): Boolean =
        oldItem.group.groupName == newItem.group.groupName && oldItem.isSelected == newItem.isSelected
}
