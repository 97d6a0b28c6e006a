/*
 * Shows a list of MessagingThreadDomain rows and reports which thread the user tapped. ListAdapter
 * runs DiffUtil on each submitted list to decide which rows to add, move or rebind. Each view
 * holder gets a callback that pushes the tapped thread's threadId into a private shared flow.
 * Outside code observes those taps only through the read-only clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ThreadListItemLayoutBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.messaging.MessagingThreadDomain

class MessagingTabAdapter : ListAdapter<MessagingThreadDomain, MessagingTabViewHolder>(
    object : DiffUtil.ItemCallback<MessagingThreadDomain>() {
        override fun areItemsTheSame(
            oldItem: MessagingThreadDomain,
            newItem: MessagingThreadDomain
        ): Boolean {
            // Row identity comes from messageId, while a click reports threadId.
            return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(
            oldItem: MessagingThreadDomain,
            newItem: MessagingThreadDomain
        ): Boolean {
            // Only date and status are compared, so a change to only the subject, body or
            // recipients does not rebind the row.
            return oldItem.date == newItem.date
                    && oldItem.status == newItem.status
        }
    }
) {
    companion object {
        private const val CLICK_FLOW_BUFFER_SIZE: Int = 1
    }

    // With replay 0, a new collector gets no earlier clicks, and a click made while nobody
    // collects is lost. The one-slot buffer with DROP_OLDEST means tryEmit never fails, so when
    // two taps arrive before a slow collector takes one, only the newer id is kept.
    private val _clicksSharedFlow: MutableSharedFlow<Long> =
        MutableSharedFlow<Long>(
            replay = 0,
            extraBufferCapacity = CLICK_FLOW_BUFFER_SIZE,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val clicksSharedFlow: SharedFlow<Long> = _clicksSharedFlow.asSharedFlow()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessagingTabViewHolder {
        val binding: ThreadListItemLayoutBinding =
            ThreadListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return MessagingTabViewHolder(
            binding = binding,
            onClick = { threadId: Long ->
                _clicksSharedFlow.tryEmit(
                    value = threadId
                )
            }
        )
    }

    override fun onBindViewHolder(
        holder: MessagingTabViewHolder,
        position: Int
    ) {
        // Binds from currentList, the list DiffUtil last applied.
        holder.onBind(
            item = currentList[position]
        )
    }
}
