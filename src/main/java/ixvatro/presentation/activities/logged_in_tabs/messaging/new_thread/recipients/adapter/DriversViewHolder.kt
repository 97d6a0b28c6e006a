/*
 * Binds one driver row: the name goes into the title and isSelected shows or hides the checkmark.
 * A click reports a copy of the bound item with its selection flipped, based on whether the
 * checkmark is currently visible.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.MultiSelectionListItemBinding
import ixvatro.domain.model.messaging.MessageRecipientsDomain

class DriversViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (MessageRecipientsDomain) -> Unit,
) : RecyclerView.ViewHolder(binding.root){

    init {
        binding.root.setOnClickListener {
            // Until onBind runs, item is null and a click does nothing. A VISIBLE checkmark yields
            // isSelected = false, and any other visibility yields true.
            item?.also { item ->
                onClick.invoke(
                    item.copy(
                        isSelected = binding.checkmark.visibility != View.VISIBLE,
                    ),
                )
            }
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
        // The row view's id is derived from the item id's hashCode, so different ids can map to
        // the same view id.
        binding.root.id = item.id.hashCode()
    }


}
