/*
 * Draws one editable tab row: the tab's title and icon, a faded drag handle, and an icon tint that
 * depends on the row's position in the adapter.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.RecyclerEditableTabsListLayoutBinding

import ixvatro.data.database.PreferenceTabItem

class EditMoreTabViewHolder(private val binding: RecyclerEditableTabsListLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var item: PreferenceTabItem? = null

    fun onBind(item: PreferenceTabItem) {
        this.item = item

        // The handle is drawn at 40% opacity.
        binding.icTabHandle.alpha = .4f

        binding.tvEditableTab.text = item.title
        binding.icTabItem.setImageResource(item.iconRes)

        // Positions 0 to 3 get the primary colour and later positions get gray, which is why the
        // adapter rebinds both swapped rows after each move.
        if (absoluteAdapterPosition < 4) {
            binding.icTabItem.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.primary),
            )
        } else {
            binding.icTabItem.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.unselected_gray),
            )
        }
    }
}
