/*
 * Binds one tab row for navigation mode: a right caret at 60% opacity in the handle slot, plus the
 * tab's title and icon. A tap reports whichever item is bound at that moment.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.RecyclerEditableTabsListLayoutBinding
import ixvatro.data.database.PreferenceTabItem
import ixvatro.presentation.util.setSafeOnClickListener

class NavigationMoreTabViewHolder(
    private val binding: RecyclerEditableTabsListLayoutBinding,
    onClick: (PreferenceTabItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click listener is set only once, in init, so it reads this field. The field stays null
     * until onBind runs, and a tap before then does nothing.
     */
    private var item: PreferenceTabItem? = null

    init {
        binding.root.setSafeOnClickListener {
            item?.let(onClick)
        }
    }

    fun onBind(item: PreferenceTabItem) {
        this.item = item

        binding.apply {
            icTabHandle.setImageResource(R.drawable.ic_right_caret)
            icTabHandle.alpha = 0.6f
            tvEditableTab.setText(item.title)
            icTabItem.setImageResource(item.iconRes)
        }
    }
}
