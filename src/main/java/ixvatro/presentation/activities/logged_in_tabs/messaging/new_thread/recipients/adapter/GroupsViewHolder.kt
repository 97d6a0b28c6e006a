/*
 * Binds one group row: name in the title, checkmark visible when selected. A click emits a copy
 * with the selection inverted, based on the checkmark's current visibility.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.MultiSelectionListItemBinding
import ixvatro.domain.model.messaging.MessageRecipientsDomain

class GroupsViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (MessageRecipientsDomain) -> Unit,
) : RecyclerView.ViewHolder(binding.root){

    init {
        binding.root.setOnClickListener {
            // A click before the first bind is ignored because item is still null; a visible
            // checkmark means the emitted copy is deselected.
            item?.also { item -> onClick.invoke(item.copy(isSelected = binding.checkmark.visibility != View.VISIBLE)) }
        }
    }

    private var item: MessageRecipientsDomain? = null

    fun onBind(
        item: MessageRecipientsDomain,
    ) {
        this.item = item
        binding.checkmark.visibility = when (item.isSelected) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.optionTitle.text = item.name
        // View id comes from the hashCode of the item id, so distinct ids may collide.
        binding.root.id = item.id.hashCode()
    }


}
