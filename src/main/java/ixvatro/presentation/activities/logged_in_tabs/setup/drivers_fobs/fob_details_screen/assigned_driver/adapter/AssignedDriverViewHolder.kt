/*
 * One list row: it shows the driver's name and reports a tap with the driver last bound to it.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemAssignedDriverBinding

import ixvatro.domain.model.map.DriverDomain
import ixvatro.presentation.util.setSafeOnClickListener

class AssignedDriverViewHolder(
    private val binding: ItemAssignedDriverBinding,
    onClick: (DriverDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first onBind, so a tap before that is ignored.
     */
    private var item: DriverDomain? = null

    init {
        binding.root.setSafeOnClickListener {
            item?.run(onClick)
        }
    }

    fun onBind(item: DriverDomain) {
        this.item = item

        binding.title.text = item.name.orEmpty()
    }
}
