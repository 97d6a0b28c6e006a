package ixvatro.presentation.activities.filters_screens.date_selection_fragment.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemDateFilterBinding

import ixvatro.presentation.activities.filters_screens.date_selection_fragment.model.DatePreset

class DateListViewHolder(
    private val binding: ItemDateFilterBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: DatePreset? = null

    init {
        binding.root.setOnClickListener {
            // item is null until the first onBind, so a tap before binding emits nothing.
            item?.let { itemState ->
                onClick(SelectedItem(itemState, absoluteAdapterPosition))
            }
        }
    }

    fun onBind(
        item: DatePreset,
        isSelected: Boolean
    ) = with(binding) {
        this@DateListViewHolder.item = item
        checkbox.isChecked = isSelected
        // The selected row is not clickable, so tapping the preset that is already chosen emits no
        // new click.
        root.isClickable = !isSelected
        titleTextView.contentDescription =
            "label + ${item.selectedDateType.accessiblityId}"
        checkbox.contentDescription = "checkbox + ${item.selectedDateType.accessiblityId}"

        when (item) {
            is DatePreset.Custom -> {
                titleTextView.text = item.title
                // A start date of 0L means no custom range is set yet, so the subtitle is hidden.
                if (item.customStartDate != 0L) {
                    subtitleTextView.isVisible = true
                    subtitleTextView.text = item.subtitle
                } else {
                    subtitleTextView.isVisible = false
                    // Holders are recycled, so the text is cleared to stop an earlier row's range
                    // from showing.
                    subtitleTextView.text = ""
                }
            }

            is DatePreset.Main -> {
                titleTextView.text = item.dateFilters.title
                subtitleTextView.isVisible = false
                subtitleTextView.text = ""
            }
        }
    }

}
