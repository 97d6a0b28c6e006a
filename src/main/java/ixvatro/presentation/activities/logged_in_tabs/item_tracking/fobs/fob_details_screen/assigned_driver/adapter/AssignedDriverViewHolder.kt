/*
 * Shows one driver's name in a list row and passes that driver to the callback when the row is
 * clicked.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemAssignedDriverBinding

import ixvatro.domain.model.map.DriverDomain
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * Holder for items in the assigned drivers list.
 */
class AssignedDriverViewHolder(
    private val binding: ItemAssignedDriverBinding,
    onClick: (DriverDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every bind, so the listener registered once in init reports whichever driver is
     * shown after recycling. Clicks before the first bind do nothing.
     */
    private var item: DriverDomain? = null

    init {
        binding.root.setSafeOnClickListener {
            item?.let { onClick(it) }
        }
    }

    fun onBind(item: DriverDomain) {
        this.item = item
        binding.title.text = item.name ?: ""
    }
}
