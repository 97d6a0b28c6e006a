/*
 * Shows a message thread in a RecyclerView with one of two row layouts per item, chosen by whether
 * the item is a MyMessage or an OtherMessage. getItemViewType maps the item's subtype to a
 * view-type constant. onCreateViewHolder inflates the binding and holder for that constant.
 * onBindViewHolder then casts the item back to the subtype that holder expects. The diff callback
 * treats items with equal messageId as the same row and rebinds a row only when equality between
 * the old and new item fails.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.MyMessageListItemLayoutBinding
import com.ixvatro.databinding.OtherPersonMessageListItemLayoutBinding

import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails

internal class SelectedMessageThreadAdapter :
    ListAdapter<MessageDetails, SelectedMessageThreadViewHolder>(
        object : DiffUtil.ItemCallback<MessageDetails>() {
            override fun areItemsTheSame(oldItem: MessageDetails, newItem: MessageDetails): Boolean {
                return oldItem.messageId == newItem.messageId
            }

            override fun areContentsTheSame(
                oldItem: MessageDetails,
                newItem: MessageDetails,
            ): Boolean {
                // For these data classes, equality compares the wrapped messageDetails, so any
                // difference in it that its equals detects causes a rebind.
                return oldItem == newItem
            }
        },
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectedMessageThreadViewHolder {
        return when (viewType) {
            VIEW_TYPE_MY_MESSAGE -> {
                SelectedMessageThreadViewHolder.MyMessageViewHolder(
                    binding =
                        MyMessageListItemLayoutBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                )
            }

            VIEW_TYPE_OTHER_MESSAGE -> {
                SelectedMessageThreadViewHolder.OtherMessageViewHolder(
                    binding =
                        OtherPersonMessageListItemLayoutBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                )
            }

            else -> {
                // Only the two constants returned by getItemViewType should arrive here, so this
                // is reached only if the two methods disagree.
                throw IllegalStateException("unknown viewtype $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: SelectedMessageThreadViewHolder, position: Int) {
        if (holder is SelectedMessageThreadViewHolder.MyMessageViewHolder) {
            // The cast holds because the holder was created for the view type that getItemViewType
            // derived from this same item's subtype.
            holder.onBind(currentList[position] as MessageDetails.MyMessage)
        } else if (holder is SelectedMessageThreadViewHolder.OtherMessageViewHolder) {
            holder.onBind(currentList[position] as MessageDetails.OtherMessage)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is MessageDetails.MyMessage -> {
                VIEW_TYPE_MY_MESSAGE
            }

            is MessageDetails.OtherMessage -> {
                VIEW_TYPE_OTHER_MESSAGE
            }

            else -> {
                // This branch is unreachable while the sealed MessageDetails has only these two
                // subclasses.
                throw IllegalStateException("unknown error")
            }
        }
    }

    private companion object {
        /**
         * The values only need to be distinct, because onCreateViewHolder receives them back as
         * viewType.
         */
        const val VIEW_TYPE_MY_MESSAGE = 1
        const val VIEW_TYPE_OTHER_MESSAGE = 2
    }
}
