/*
 * Binds one alert type to a title, icon and checkbox, and reports toggles as a copy of the bound
 * item carrying the new isSelected.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemFilterWithImageBinding
import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.util.StatusIconUtil

class AlertTypeViewHolder(
    private val binding: ItemFilterWithImageBinding,
    onClick: (AlertTypeDomain) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var item: AlertTypeDomain? = null

    init {
        // Fires on taps and also when onBind changes isChecked on a recycled row. Since item is
        // set first, that emit carries the new item with its own selection.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            item?.let { onClick(it.copy(isSelected = isChecked)) }
        }
    }

    fun onBind(item: AlertTypeDomain) {
        this.item = item

        binding.apply {
            titleTextView.text = item.alertName
            checkbox.isChecked = item.isSelected
            checkbox.contentDescription = item.alertName
            iconImageView.setImageResource(
                StatusIconUtil.getResourceVectorWithAlertCode(item.alertCode)
            )

        }
    }
}
