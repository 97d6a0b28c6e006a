/*
 * Renders one role row and reports taps on it. The click listener is installed once in init and
 * reads the item field, which onBind refreshes on every bind. As a result, a tap reports whichever
 * role is currently bound, together with the holder's position at tap time.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemSelectRoleBinding
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.presentation.util.setSafeOnClickListener

class SelectRoleViewHolder(
    private val binding: ItemSelectRoleBinding,
    onClick: (SelectedItem) -> Unit

) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, so a tap before then reports nothing.
     */
    private var item: UserRoleDomain? = null

    init {
        binding.root.setSafeOnClickListener {
            item?.let { onClick(SelectedItem(it, absoluteAdapterPosition)) }
        }

    }

    fun onBind(
        item: UserRoleDomain,
        isSelected: Boolean
    ) {
        this.item = item
        // Making the checked row non-clickable means tapping the current choice emits no click.
        binding.root.isClickable = !isSelected
        binding.radioButtonSelectRoleItem.isChecked = isSelected
        binding.titleSelectRoleItem.text = item.title
        binding.subtitleSelectRoleItem.text = item.description
        binding.titleSelectRoleItem.contentDescription = "label + ${item.title}"
        binding.subtitleSelectRoleItem.contentDescription = "subtitle + ${item.description}"
    }
}
