/*
 * Binds one group row to its title and checkbox and reports clicks on that row. The click listener
 * is set once in init and reads the most recently bound item, so a recycled holder reports
 * whichever group it currently shows.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemUserVisibleGroupBinding
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.model.VisibleGroupItem
import ixvatro.presentation.util.setSafeOnClickListener

class UserVisibleGroupsViewHolder(
    private val binding: ItemUserVisibleGroupBinding,
    onClick: (VisibleGroupItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var item: VisibleGroupItem? = null

    init {
        binding.checkbox.setSafeOnClickListener {
            // Before the first onBind the item is null and the click is ignored; afterwards the
            // checkbox's checked state replaces isSelected.
            onClick(item?.copy(isSelected = binding.checkbox.isChecked) ?: return@setSafeOnClickListener)
        }
    }

    fun onBind(item: VisibleGroupItem) {
        this.item = item
        binding.title.text = item.group.groupName
        binding.checkbox.isChecked = item.isSelected

        binding.title.contentDescription = "group name ${item.group.groupName}"
        binding.checkbox.contentDescription = "group checkbox ${item.group.groupName}"
    }
}
