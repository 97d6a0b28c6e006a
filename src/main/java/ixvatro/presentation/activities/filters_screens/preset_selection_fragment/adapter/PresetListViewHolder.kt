/*
 * Binds one preset row, showing its title and a checkbox that only mirrors the selection state.
 * Taps are forwarded with the item and its adapter position.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment.adapter

import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.filters_preset.PresetItemDomain

class PresetListViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var item: PresetItemDomain? = null

    init {
        binding.root.setOnClickListener {
            // Item is null before the first bind, so earlier taps are ignored.
            // absoluteAdapterPosition can be NO_POSITION during layout changes.
            item?.let { onClick(SelectedItem(it, absoluteAdapterPosition)) }
        }
    }

    fun onBind(item: PresetItemDomain, isSelected: Boolean) {
        this.item = item

        with(binding) {
            with(checkboxRowDetailOption) {
                isFocusable = false
                isClickable = false
                background =
                    ColorDrawable(binding.root.context.getColor(android.R.color.transparent))
                this.isChecked = isSelected

                contentDescription = item.title
            }
            optionTitleTextView.text = item.title
            // The selected row stops taking taps, so choosing it again emits nothing.
            root.isClickable = !isSelected
        }
    }
}
