/*
 * Binds one driver filter row to a title and a checkbox, and reports each checkbox change as a
 * copy of the bound item with isSelected set to the new state.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.user.DriverFilterDomain

class DriverFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (DriverFilterDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so checkbox changes made before binding emit nothing.
     */
    private var item: DriverFilterDomain? = null

    init {
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.let { safeItem ->
                onClick(
                    safeItem.copy(isSelected = isChecked)
                )
            }
        }
    }

    fun onBind(item: DriverFilterDomain) {
        this.item = item

        binding.optionTitleTextView.text = item.driverName
        binding.checkboxRowDetailOption.isChecked = item.isSelected
    }
}
