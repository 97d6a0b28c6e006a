/*
 * Binds the global filter list in a RecyclerView. The sealed base lets an adapter choose between
 * two holders: one for section headers that shows a category title, and one for tappable filter
 * rows that show a title and a selected-value subtitle. A row holder sets its single click
 * listener when it is created, and that listener forwards whichever item was bound last.
 */
package ixvatro.presentation.activities.filters_screens

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixvatro.databinding.ANewGlobalFilterRowListItemBinding
import com.ixvatro.databinding.ANewGlobalFilterSectionListItemBinding
import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain

/**
 * ViewHolder classes for the global filter list.
 */
sealed class GlobalFilterViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * ViewHolder for section header items.
     */
    class CategoryViewHolder(
        private val binding: ANewGlobalFilterSectionListItemBinding
    ) : GlobalFilterViewHolder(binding) {
        
        fun onBind(item: GlobalFilterPresetDomain.Category) {
            binding.globalSectionTitle.text = item.title
        }
    }
    
    /**
     * ViewHolder for filter row items.
     */
    class FilterViewHolder(
        private val binding: ANewGlobalFilterRowListItemBinding,
        onClick: (GlobalFilterPresetDomain.Filter) -> Unit
    ) : GlobalFilterViewHolder(binding) {
        
        /**
         * This stays null until the first onBind, so a tap before any bind does nothing. When a
         * recycled holder is rebound, a tap reports the newest item.
         */
        private var item: GlobalFilterPresetDomain.Filter? = null
        
        init {
            binding.root.setOnClickListener {
                item?.let { onClick(it) }
            }
        }
        
        fun onBind(item: GlobalFilterPresetDomain.Filter) {
            // The item is stored before the views are filled, so the listener set in init reports
            // this item.
            this.item = item
            binding.globalRowTitle.text = item.title
            binding.globalRowTitle.contentDescription = item.title
            binding.globalSelectedValueTitle.text = item.subtitle
        }
    }
}
