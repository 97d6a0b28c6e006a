/*
 * Binds one status row: its title, its checkbox state and its accessibility descriptions, and
 * turns checkbox changes into callbacks.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.tracker.TrackerStatusDomain

class TrackerStatusFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (TrackerStatusDomain) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so checkbox changes before any bind send nothing; it is
     * replaced on every rebind.
     */
    private var item: TrackerStatusDomain? = null

    init {
        // The listener is set once per holder and reads the current item.
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.let { onClick(it.copy(isSelected = isChecked)) }
        }
    }

    fun onBind(item: TrackerStatusDomain) {
        this.item = item
        binding.apply {
            this.optionTitleTextView.text = item.status
            this.checkboxRowDetailOption.isChecked = item.isSelected

            optionTitleTextView.contentDescription = "status title ${item.status}"
            checkboxRowDetailOption.contentDescription = "status checkbox ${item.status}"
        }
    }
}
