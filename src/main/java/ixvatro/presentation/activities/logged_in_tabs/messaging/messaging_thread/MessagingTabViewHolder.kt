/*
 * Fills one thread row and forwards its taps. The click listener is set once in init, while each
 * onBind swaps in the current item. A tap then reports that item's threadId, so a recycled row
 * reports its new thread, not its old one.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ThreadListItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.domain.model.messaging.MessagingThreadDomain

class MessagingTabViewHolder(
        private val binding: ThreadListItemLayoutBinding,
        onClick: (Long) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first onBind, so a tap before binding does nothing.
         */
        private var item: MessagingThreadDomain? = null

    init {
        binding.root.setOnClickListener {
            item?.let { item: MessagingThreadDomain ->
                onClick(item.threadId)
            }
        }
    }

    fun onBind(
        item: MessagingThreadDomain
    ) {
        this.item = item
        // A new formatter is built on each bind, with a fixed US locale and a short month/day/year
        // plus 12-hour time pattern.
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("M/d/yy h:mm a", Locale.US)
        // A null date falls back to 0, the Unix epoch.
        val messageDate: Long = item.date ?: 0L
        // Only the exact string "NEW" shows the dot and bold recipients. Any other value, or a
        // different case, shows the read style.
        if (item.status == "NEW") {
            binding.newStatusDot.visibility = View.VISIBLE
            binding.recipients.setTypeface(null, Typeface.BOLD)
        } else {
            binding.newStatusDot.visibility = View.GONE
            binding.recipients.setTypeface(null, Typeface.NORMAL)
        }

        // An empty recipients string falls back to the thread creator's name.
        if (item.recipients == "") {
            binding.recipients.text = item.createPersonName
        } else {
            binding.recipients.text = item.recipients
        }
        binding.timeOfLastMessage.text =
            dateFormat.format(Date(messageDate))
        binding.threadName.text = item.subject
        binding.messageBody.text = item.body
        // The view id comes from the Long hash of threadId, so two threads whose hashes collide
        // get the same id.
        binding.root.id = item.threadId.hashCode()
    }
}
