/*
 * Shows driver recipients in a RecyclerView using the shared multi-selection row layout. DiffUtil
 * treats rows with the same id as the same item. A row is redrawn only when its name or isSelected
 * changes, so other field changes are not rebound. Every view holder reports clicks into one
 * shared flow, which carries the proposed new state of the clicked item. The adapter does not
 * change its own list on a click; the new state appears only after an updated list is submitted.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.MultiSelectionListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.messaging.MessageRecipientsDomain

class DriversAdapter : ListAdapter<MessageRecipientsDomain, DriversViewHolder>(
    object : DiffUtil.ItemCallback<MessageRecipientsDomain>() {
        override fun areItemsTheSame(
            oldItem: MessageRecipientsDomain,
            newItem: MessageRecipientsDomain,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MessageRecipientsDomain,
            newItem: MessageRecipientsDomain,
        ): Boolean = oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
    },
) {
    // Capacity 1 with DROP_OLDEST lets tryEmit on the UI thread never fail or suspend; if the
    // collector is slow, only the latest click is kept.
    private val _clicksSharedFlow: MutableSharedFlow<MessageRecipientsDomain> =
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val clicksSharedFlow: SharedFlow<MessageRecipientsDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DriversViewHolder =
        DriversViewHolder(
            binding = MultiSelectionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onClick = { item ->
                _clicksSharedFlow.tryEmit(item)
            },
        )

    override fun onBindViewHolder(
        holder: DriversViewHolder,
        position: Int,
    ) = holder.onBind(
        item = currentList[position],
    )
}
