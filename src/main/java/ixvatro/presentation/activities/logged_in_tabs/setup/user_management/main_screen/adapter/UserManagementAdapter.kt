/*
 * Shows paged user setup rows in a RecyclerView and turns row taps into a stream of the tapped
 * item. Paging diffs rows by driverId and equality; each holder created here gets a callback that
 * emits into the shared flow, which callers collect through clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.ixvatro.databinding.ItemUserManagementBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.setup.UserSetupDomain

class UserManagementAdapter : PagingDataAdapter<UserSetupDomain, UserManagementViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<UserSetupDomain>() {
        /**
         * Rows count as the same user when driverId matches, so a reloaded row with changed fields
         * is treated as an update in place rather than a removal plus an insert.
         */
        override fun areItemsTheSame(
            oldItem: UserSetupDomain,
            newItem: UserSetupDomain
        ): Boolean = oldItem.driverId == newItem.driverId

        /**
         * Any change rebinds the row: its holder keeps the bound item for the click, which opens
         * the details (vehicle, phone...) from it.
         */
        override fun areContentsTheSame(
            oldItem: UserSetupDomain,
            newItem: UserSetupDomain
        ): Boolean = oldItem == newItem
    }
) {
    // With one extra slot and DROP_OLDEST, tryEmit never fails or suspends; a slow collector sees
    // only the newest pending click, and with no collector the click is lost.
    private val _clicksSharedFlow = MutableSharedFlow<UserSetupDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<UserSetupDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserManagementViewHolder {
        val binding = ItemUserManagementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserManagementViewHolder(binding = binding) {
            _clicksSharedFlow.tryEmit(value = it)
        }
    }

    override fun onBindViewHolder(holder: UserManagementViewHolder, position: Int) {
        // Placeholder positions give null and are skipped, so the holder keeps whatever it showed
        // before.
        getItem(position)?.let {
            holder.onBind(item = it)
        }
    }
}
