/*
 * Binds one state string to a row, showing its title and a checkmark when selected, and reports
 * taps as a SelectedItem holding the row's position at tap time.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.MultiSelectionListItemBinding

class SelectOneStateViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: String? = null

    init {
        binding.root.setOnClickListener {
            // Until the first onBind, item is null, so taps before then are ignored.
            item?.let { item ->
                val selectedItem = SelectedItem(
                    item = item,
                    position = absoluteAdapterPosition
                )
                onClick(selectedItem)
            }
        }
    }

    fun onBind(item: String, isSelected: Boolean) {
        this.item = item
        binding.checkmark.isVisible = isSelected
        binding.optionTitle.text = item
    }
}
