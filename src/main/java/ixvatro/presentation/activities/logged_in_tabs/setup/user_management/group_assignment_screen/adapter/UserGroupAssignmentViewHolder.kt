/*
 * Holds one group row. onBind records the group and shows its name, and the single click listener
 * set in init reports whichever group was bound last.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemUserGroupAssigmentBinding

import ixvatro.domain.model.user.GroupDomain
import ixvatro.presentation.util.setSafeOnClickListener

class UserGroupAssignmentViewHolder(
    private val binding: ItemUserGroupAssigmentBinding,
    onClick: (GroupDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so a tap before binding does nothing.
     */
    private var item: GroupDomain? = null

    init {
        binding.root.setSafeOnClickListener {
            item?.let { item ->
                onClick(item)
            }
        }
    }


    fun onBind(item: GroupDomain) {
        this.item = item
        binding.title.setText(item.groupName)

    }
}
