/*
 * Shows user roles as checkbox rows and exposes each row's check change as a flow. Submitted lists
 * are diffed: rows are matched by id and redrawn only when title or selected state changes. Each
 * view holder is given a callback that pushes the toggled role into a shared flow, which a screen
 * can collect.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.user.UserRoleDomain

internal class UserRoleAdapter : ListAdapter<UserRoleDomain, UserRoleViewHolder>(
        object : DiffUtil.ItemCallback<UserRoleDomain>() {
            override fun areItemsTheSame(oldItem: UserRoleDomain, newItem: UserRoleDomain): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserRoleDomain,
                newItem: UserRoleDomain
            ): Boolean {
                // Only title and isSelected are compared, so a change in any other field of a role
                // with the same id does not rebind its row.
                return oldItem.title == newItem.title && oldItem.isSelected == newItem.isSelected
            }
        }
    ) {

    // With no replay, a collector sees only clicks made after it subscribes. The one extra buffer
    // slot plus DROP_OLDEST means tryEmit never suspends and always succeeds, keeping just the
    // newest click if the collector lags.
    private val _clicksSharedFlow = MutableSharedFlow<UserRoleDomain>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<UserRoleDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRoleViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserRoleViewHolder(binding) { userRole: UserRoleDomain ->
            _clicksSharedFlow.tryEmit(userRole)
        }
    }

    override fun onBindViewHolder(holder: UserRoleViewHolder, position: Int) {
        val userRole = currentList[position]
        holder.onBind(userRole)
    }
}
