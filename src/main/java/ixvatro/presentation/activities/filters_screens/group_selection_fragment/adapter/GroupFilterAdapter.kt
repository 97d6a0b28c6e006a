/*
 * Displays group filter rows in a RecyclerView and turns checkbox toggles into a stream of items.
 * List diffing matches rows by groupId and rebinds a row only when its name or selection changes.
 * Each view holder gets a callback that pushes the toggled item, copied with its new selection,
 * into a shared flow that outside code collects through clicksSharedFlow. The adapter never
 * changes its own list, so a toggle only stays in the data once an updated list is submitted.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemFilterBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.user.GroupFilterDomain

internal class GroupFilterAdapter :
    ListAdapter<GroupFilterDomain, GroupFilterViewHolder>(
        object : DiffUtil.ItemCallback<GroupFilterDomain>() {
            override fun areItemsTheSame(
                    oldItem: GroupFilterDomain,
                    newItem: GroupFilterDomain
            ): Boolean {
                // Identity is groupId alone, so a renamed or toggled group is updated in place
                // rather than removed and re-added.
                return oldItem.groupId == newItem.groupId
            }

            override fun areContentsTheSame(
                    oldItem: GroupFilterDomain,
                    newItem: GroupFilterDomain
            ): Boolean {
                // Only name and selection are compared, so a change to any other field does not
                // cause a rebind.
                return oldItem.groupName == newItem.groupName &&
                        oldItem.isSelected == newItem.isSelected
            }
        }
    ) {
    // With one buffer slot and DROP_OLDEST, tryEmit never fails or suspends; if a collector lags,
    // an older pending click is dropped in favour of the newer one.
    private val _clicksSharedFlow =
        MutableSharedFlow<GroupFilterDomain>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val clicksSharedFlow: SharedFlow<GroupFilterDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFilterBinding.inflate(inflater, parent, false)
        // The holder calls this with a copy of its bound item, not an item taken from currentList.
        return GroupFilterViewHolder(binding = binding) { _clicksSharedFlow.tryEmit(it) }
    }

    override fun onBindViewHolder(holder: GroupFilterViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
