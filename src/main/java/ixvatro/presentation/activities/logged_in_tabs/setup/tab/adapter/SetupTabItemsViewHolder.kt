/*
 * Fills one list item from a SetupRow and reports taps on the whole item through the given
 * callback.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.SetupListItemBinding

class SetupTabItemsViewHolder(
  private val binding: SetupListItemBinding,
  onClick: (SetupRow) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Null until onBind runs, so a tap before the first bind is ignored.
   */
  private var item: SetupRow? = null

  init {
    binding.root.setOnClickListener { item?.let { onClick(it) } }
  }

  fun onBind(item: SetupRow) {
    this.item = item
    with(binding) {
      title.setText(item.title)
      subtitle.setText(item.subtitle)
      icon.setImageResource(item.icon)
    }
  }
}
