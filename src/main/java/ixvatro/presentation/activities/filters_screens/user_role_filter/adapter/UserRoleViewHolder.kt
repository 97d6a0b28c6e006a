/*
 * Binds one user role to a title and checkbox row and reports checkbox changes as a copy of the
 * role with isSelected set to the new state. The listener is attached once in init and reads the
 * item field, which onBind replaces whenever the holder is reused.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.user.UserRoleDomain

internal class UserRoleViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (UserRoleDomain) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so a check change before binding emits nothing.
     */
    private var item: UserRoleDomain? = null

    init {
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.let {
                onClick(it.copy(isSelected = isChecked))
            }
        }
    }

    fun onBind(item: UserRoleDomain) {
        this.item = item
        binding.optionTitleTextView.text = item.title
        binding.checkboxRowDetailOption.isChecked = item.isSelected
        binding.optionTitleTextView.contentDescription = "type label ${item.title}"
        binding.checkboxRowDetailOption.contentDescription = "type checkbox ${item.title}"
    }
}
