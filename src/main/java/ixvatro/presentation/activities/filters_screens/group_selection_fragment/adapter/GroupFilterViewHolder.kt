/*
 * Binds one group filter row and reports checkbox changes. onBind stores the item and writes its
 * name, checked state and accessibility descriptions. The listener set in init reads that stored
 * item, so it reports nothing until the first bind.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemFilterBinding
import ixvatro.domain.model.user.GroupFilterDomain

internal class GroupFilterViewHolder(
        private val binding: ItemFilterBinding,
        onClick: (GroupFilterDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // This also fires when onBind sets isChecked on a recycled row whose previous state
        // differs, emitting a copy equal to the newly bound item.
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, bool ->
            item?.copy(isSelected = bool)?.let { onClick(it) }
        }
    }

    private var item: GroupFilterDomain? = null

    fun onBind(item: GroupFilterDomain) {
        // Stored before isChecked is set, so a listener call triggered by binding sees this row's
        // item rather than the previous one.
        this.item = item
        binding.optionTitleTextView.text = item.groupName
        binding.checkboxRowDetailOption.isChecked = item.isSelected
        binding.optionTitleTextView.contentDescription = "group name ${item.groupName}"
        binding.checkboxRowDetailOption.contentDescription = "group checkbox ${item.groupName}"
    }
}
