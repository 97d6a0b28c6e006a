/*
 * Shows GroupDomain rows in a RecyclerView and reports taps as a flow. ListAdapter diffs submitted
 * lists, matching rows by groupId and checking groupName for changes. Each holder gets a callback
 * that pushes the tapped group into _clicksSharedFlow, and observers collect it through
 * clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemUserGroupAssigmentBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.user.GroupDomain

class UserGroupAssignmentAdapter : ListAdapter<GroupDomain, UserGroupAssignmentViewHolder>(
    object : DiffUtil.ItemCallback<GroupDomain>() {
        override fun areItemsTheSame(oldItem: GroupDomain, newItem: GroupDomain): Boolean {
            return oldItem.groupId == newItem.groupId
        }

        override fun areContentsTheSame(oldItem: GroupDomain, newItem: GroupDomain): Boolean {
            // Only the name is compared, so a change in any other field does not rebind the row.
            return oldItem.groupName == newItem.groupName
        }
    }
) {
    // No replay, a buffer of one and DROP_OLDEST, so tryEmit never fails. A slow collector sees
    // only the newest tap, and taps made with no collector are lost.
    private val _clicksSharedFlow = MutableSharedFlow<GroupDomain>(0, 1, BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<GroupDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserGroupAssignmentViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemUserGroupAssigmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserGroupAssignmentViewHolder(binding) {
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: UserGroupAssignmentViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
