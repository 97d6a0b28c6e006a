/*
 * Binds one filter row's title, checkbox state and accessibility labels from a tracker type. Each
 * toggle passes the callback a copy of the bound item with the new isSelected.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemFilterBinding
import ixvatro.domain.model.tracker.TrackerTypeDomain

class TrackerTypeViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (TrackerTypeDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var item: TrackerTypeDomain

    init {
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            if (::item.isInitialized.not()) return@setOnCheckedChangeListener
            onClick(item.copy(isSelected = isChecked))
        }
    }

    fun onBind(item: TrackerTypeDomain) {
        // Stored before isChecked changes, so the listener, which may fire then, reads this row's
        // item.
        this.item = item
        binding.optionTitleTextView.text = item.type
        binding.checkboxRowDetailOption.isChecked = item.isSelected
        binding.optionTitleTextView.contentDescription = "type label ${item.type}"

        binding.checkboxRowDetailOption.contentDescription = "type checkbox ${item.type}"
    }
}
