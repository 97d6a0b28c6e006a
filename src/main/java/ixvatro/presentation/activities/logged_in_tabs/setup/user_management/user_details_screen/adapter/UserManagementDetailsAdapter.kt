/*
 * Shows a list of three row kinds (button, switch and delete button) and turns taps on them into a
 * stream of items. After a list is submitted, each position's item picks a view type, the matching
 * holder is created with a callback that feeds one shared flow, and onBind fills it from the item.
 * The diff callback matches rows by kind and params.position and compares contents by params
 * identity plus the one field each kind varies. Screens collect clicksSharedFlow to react to taps.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemUserManagementDetailsButtonBinding
import com.ixvatro.databinding.ItemUserManagementDetailsDeleteButtonBinding
import com.ixvatro.databinding.ItemUserManagementDetailsSwitchBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsItem

class UserManagementDetailsAdapter :
    ListAdapter<UserDetailsItem, UserManagementDetailsViewHolder>(object : DiffUtil.ItemCallback<UserDetailsItem>() {
        /**
         * Rows match only when both are the same kind and share params.position; a Button and a
         * Switch both at position 2 return false, so the row is replaced rather than rebound.
         */
        override fun areItemsTheSame(oldItem: UserDetailsItem, newItem: UserDetailsItem): Boolean {
            return when {
                oldItem is UserDetailsItem.Button && newItem is UserDetailsItem.Button -> {
                    oldItem.params.position == newItem.params.position
                }

                oldItem is UserDetailsItem.Switch && newItem is UserDetailsItem.Switch -> {
                    oldItem.params.position == newItem.params.position
                }

                oldItem is UserDetailsItem.DeleteButton && newItem is UserDetailsItem.DeleteButton -> {
                    oldItem.params.position == newItem.params.position
                }

                else -> false
            }
        }

        /**
         * params is compared by reference, so an equal but newly built params object counts as
         * changed and the row is rebound; only subtitle, isSelected or canDeleteThemselves are
         * compared by value.
         */
        override fun areContentsTheSame(oldItem: UserDetailsItem, newItem: UserDetailsItem): Boolean {
            return when {
                oldItem is UserDetailsItem.Button && newItem is UserDetailsItem.Button -> {
                    oldItem.params === newItem.params && oldItem.subtitle == newItem.subtitle
                }

                oldItem is UserDetailsItem.Switch && newItem is UserDetailsItem.Switch -> {
                    oldItem.params === newItem.params && oldItem.isSelected == newItem.isSelected
                }

                oldItem is UserDetailsItem.DeleteButton && newItem is UserDetailsItem.DeleteButton -> {
                    oldItem.params === newItem.params && oldItem.canDeleteThemselves == newItem.canDeleteThemselves
                }

                else -> false
            }
        }

    }) {

    // With replay 0, a collector that subscribes later gets no earlier clicks. The one-slot buffer
    // with DROP_OLDEST lets tryEmit return at once and never suspend; if a second click arrives
    // before the first is collected, the first is dropped.
    private val _clicksSharedFlow = MutableSharedFlow<UserDetailsItem>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // Read-only view of the click stream, so only this adapter can emit.
    val clicksSharedFlow: SharedFlow<UserDetailsItem> = _clicksSharedFlow.asSharedFlow()

    // viewType is the constant returned by getItemViewType; any other value throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserManagementDetailsViewHolder {
        return when (viewType) {
            VIEW_TYPE_BUTTON -> UserManagementDetailsViewHolder.ButtonViewHolder(
                binding = ItemUserManagementDetailsButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = {
                    _clicksSharedFlow.tryEmit(it)
                }
            )

            VIEW_TYPE_SWITCH -> UserManagementDetailsViewHolder.SwitchViewHolder(
                binding = ItemUserManagementDetailsSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = {
                    _clicksSharedFlow.tryEmit(it)
                }
            )

            VIEW_TYPE_DELETE_BUTTON -> UserManagementDetailsViewHolder.DeleteButtonViewHolder(
                binding = ItemUserManagementDetailsDeleteButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = {
                    _clicksSharedFlow.tryEmit(it)
                }
            )

            else -> error("unknown viewtype $viewType")
        }
    }

    // The casts hold because getItemViewType and onCreateViewHolder give each position a holder of
    // the same kind as its item.
    override fun onBindViewHolder(holder: UserManagementDetailsViewHolder, position: Int) {
        when (holder) {
            is UserManagementDetailsViewHolder.ButtonViewHolder -> holder.onBind(currentList[position] as UserDetailsItem.Button)
            is UserManagementDetailsViewHolder.SwitchViewHolder -> holder.onBind(currentList[position] as UserDetailsItem.Switch)
            is UserManagementDetailsViewHolder.DeleteButtonViewHolder -> holder.onBind(currentList[position] as UserDetailsItem.DeleteButton)
        }
    }

    // Any UserDetailsItem kind not listed here throws, so adding a kind needs a branch here, a
    // holder in onCreateViewHolder and a case in onBindViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is UserDetailsItem.Button -> VIEW_TYPE_BUTTON
            is UserDetailsItem.Switch -> VIEW_TYPE_SWITCH
            is UserDetailsItem.DeleteButton -> VIEW_TYPE_DELETE_BUTTON
            else -> error("unknown error")
        }
    }

    // The values only need to differ from each other; they link getItemViewType to
    // onCreateViewHolder.
    private companion object {
        const val VIEW_TYPE_BUTTON = 1
        const val VIEW_TYPE_SWITCH = 2
        const val VIEW_TYPE_DELETE_BUTTON = 3
    }

}
