/*
 * Provides the two row kinds of a message thread, one per MessageDetails subtype, under one sealed
 * base class. The base class also holds a date formatter that prints month/day/two-digit year and
 * 12-hour time with AM/PM in the device's default locale. Each onBind copies the message body and,
 * when present, the formatted date into its binding, and the other-person row also fills in the
 * creator's name.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.ixvatro.databinding.MyMessageListItemLayoutBinding
import com.ixvatro.databinding.OtherPersonMessageListItemLayoutBinding

import java.text.SimpleDateFormat
import java.util.Locale

import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails

internal sealed class SelectedMessageThreadViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder creates its own formatter, so holders do not share one mutable SimpleDateFormat.
     */
    protected val dateFormat = SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault())

    class MyMessageViewHolder(private val binding: MyMessageListItemLayoutBinding) :
        SelectedMessageThreadViewHolder(binding) {
        fun onBind(item: MessageDetails.MyMessage) {
            // The view id is the Int hash of the Long messageId, so two different ids can map to
            // the same view id.
            binding.root.id = item.messageId.hashCode()
            binding.messageBody.text = item.messageDetails.body
            // A null date skips the assignment, so the text view keeps whatever text it already
            // had.
            item.messageDetails.date?.let { date ->
                binding.dateMessageCreated.text = dateFormat.format(date)
            }
        }
    }

    class OtherMessageViewHolder(private val binding: OtherPersonMessageListItemLayoutBinding) :
        SelectedMessageThreadViewHolder(binding) {
        fun onBind(item: MessageDetails.OtherMessage) {
            binding.root.id = item.messageId.hashCode()
            binding.messageBody.text = item.messageDetails.body
            item.messageDetails.date?.let { date ->
                binding.dateMessageCreated.text = dateFormat.format(date)
            }
            binding.messageCreatorName.text = item.messageDetails.createPersonName
        }
    }
}
