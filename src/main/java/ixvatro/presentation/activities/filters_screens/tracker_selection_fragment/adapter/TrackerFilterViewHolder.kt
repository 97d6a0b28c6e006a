/*
 * Binds one tracker filter entry to a row with the full name and a checkbox, and reports toggles
 * as copies carrying the new selection.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.tracker.TrackerFilterDomain

class TrackerFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (TrackerFilterDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var item: TrackerFilterDomain? = null

    init {
        // The listener is set once and reads the bound item, so recycled rows report the entry
        // they now show, and toggles before the first bind are ignored.
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, checked ->
            item?.let {
                val newItem = it.copy(
                    isSelected = checked
                )
                onClick.invoke(newItem)
            }
        }
    }

    fun onBind(item: TrackerFilterDomain) {
        this.item = item
        binding.optionTitleTextView.text = item.firstName + " " + item.lastName
        binding.checkboxRowDetailOption.isChecked = item.isSelected
        binding.checkboxRowDetailOption.contentDescription =
            item.firstName + " " + item.lastName
    }
}
