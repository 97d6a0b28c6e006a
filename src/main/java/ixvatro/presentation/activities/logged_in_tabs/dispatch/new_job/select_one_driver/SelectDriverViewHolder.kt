/*
 * Binds one driver row, showing its name and a checkmark when it is selected, and reports taps.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.MultiSelectionListItemBinding

import ixvatro.domain.model.map.DriverDomain

class SelectDriverViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (item: SelectedItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var item: DriverDomain? = null

    init {
        binding.root.setOnClickListener {
            // A tap before the first bind has no driver and is ignored. The position is read at
            // tap time, so it reflects any shifts in the list since binding.
            item?.let { onClick(SelectedItem(it, absoluteAdapterPosition)) }
        }
    }

    fun onBind(item: DriverDomain, isSelected: Boolean) {
        this.item = item
        binding.apply {
            checkmark.isGone = !isSelected
            optionTitle.text = item.name
            // The chosen row is disabled, so tapping it again sends no repeat event.
            root.isEnabled = !isSelected
        }
    }
}
