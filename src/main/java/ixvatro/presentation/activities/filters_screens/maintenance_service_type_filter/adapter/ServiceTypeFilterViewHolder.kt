/*
 * Binds one service type to a title and checkbox and reports checkbox toggles through onClick as a
 * copy with the new selection.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemFilterBinding
import ixvatro.domain.model.maintenance.ServiceTypeDomain

class ServiceTypeFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (ServiceTypeDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set in onBind; while it is still null, checkbox changes are ignored.
     */
    private var item: ServiceTypeDomain? = null

    init {
        // Also fires when onBind sets isChecked to a different value, emitting the bound item with
        // its own isSelected.
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.let { onCheckedChangeListener ->
                onClick(onCheckedChangeListener.copy(isSelected = isChecked))
            }
        }
    }

    fun onBind(item: ServiceTypeDomain) = with(binding) {
        // Assigned before isChecked, so a listener call triggered by that assignment uses this
        // item, not the previous one.
        this@ServiceTypeFilterViewHolder.item = item
        optionTitleTextView.text = item.serviceName
        checkboxRowDetailOption.isChecked = item.isSelected
    }
}
