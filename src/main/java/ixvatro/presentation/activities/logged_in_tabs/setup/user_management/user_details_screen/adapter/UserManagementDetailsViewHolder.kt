package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.color.MaterialColors
import com.ixvatro.R
import com.ixvatro.databinding.ItemUserManagementDetailsButtonBinding
import com.ixvatro.databinding.ItemUserManagementDetailsDeleteButtonBinding
import com.ixvatro.databinding.ItemUserManagementDetailsSwitchBinding
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsItem
import ixvatro.presentation.util.setSafeOnClickListener

sealed class UserManagementDetailsViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click listener is set in init and again when an editable row is bound, and onBind swaps
     * in the current item, so a recycled holder reports the row it now shows.
     */
    class ButtonViewHolder(
        private val binding: ItemUserManagementDetailsButtonBinding,
        private val onClick: (UserDetailsItem.Button) -> Unit,
    ) : UserManagementDetailsViewHolder(binding) {

        //just always assign this in onBind function - it will update the reference
        private var item: UserDetailsItem.Button? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let(onClick)
            }
        }

        fun onBind(item: UserDetailsItem.Button) {
            this.item = item

            binding.title.text = item.params.title
            binding.subtitle.text = item.subtitle
            // Empty subtitles are hidden rather than shown as a blank line.
            binding.subtitle.isVisible = item.subtitle.isNotEmpty()
            binding.caret.isVisible = item.isEditable

            if (!item.isEditable) {
                // Removes the click listener, so clicks on this row emit nothing.
                binding.root.setOnClickListener(null)
            } else {
                binding.root.setSafeOnClickListener {
                    this.item?.let(onClick)
                }
            }
        }

    }

    class SwitchViewHolder(
        private val binding: ItemUserManagementDetailsSwitchBinding,
        onClick: (UserDetailsItem.Switch) -> Unit,
    ) : UserManagementDetailsViewHolder(binding) {

        //just always assign this in onBind function - it will update the reference
        private var item: UserDetailsItem.Switch? = null

        init {
            // The emitted item is a copy carrying the switch's state after the tap. The bound item
            // keeps its old isSelected until a new list is submitted.
            binding.switchMaterial.setSafeOnClickListener {
                item?.let {
                    onClick(it.copy(isSelected = binding.switchMaterial.isChecked))
                }
            }
        }

        fun onBind(item: UserDetailsItem.Switch) {
            this.item = item

            binding.title.text = item.params.title
            // Setting isChecked here does not emit, since only clicks are listened to.
            binding.switchMaterial.isChecked = item.isSelected
            binding.switchMaterial.isEnabled = item.isEditable
        }

    }

    class DeleteButtonViewHolder(
        private val binding: ItemUserManagementDetailsDeleteButtonBinding,
        onClick: (UserDetailsItem.DeleteButton) -> Unit,
    ) : UserManagementDetailsViewHolder(binding) {

        //just always assign this in onBind function - it will update the reference
        private var item: UserDetailsItem.DeleteButton? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let(onClick)
            }
        }

        fun onBind(item: UserDetailsItem.DeleteButton) {
            this.item = item

            binding.title.text = item.params.title

            //static error color when the user can delete themselves, otherwise the theme's main color
            val color = if (item.canDeleteThemselves) {
                ContextCompat.getColor(binding.root.context, R.color.error)
            } else {
                // Falls back to black when the theme does not define the attribute.
                MaterialColors.getColor(binding.root, R.attr.shortcut6cMain, Color.BLACK)
            }

            binding.title.setTextColor(color)
            binding.icon.setColorFilter(color)
        }

    }

}
