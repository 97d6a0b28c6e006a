package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.CustomizeLabelListItemBinding

import ixvatro.domain.model.setup.CustomLabelDomain
import ixvatro.presentation.util.setSafeOnClickListener

class CustomizeLabelViewHolder(
    private val binding: CustomizeLabelListItemBinding,
    onClick: (CustomLabelDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the item thats currently bound to the holder.
     */
    private var item: CustomLabelDomain? = null

    init {
        // A tap on the row flips the model and toggles the checkbox by hand, keeping the two in
        // step.
        binding.root.setSafeOnClickListener {
            item?.let {
                it.isSelected = !it.isSelected
                onClick(it)
            }
            binding.checkbox.toggle()
        }

        binding.checkbox.setSafeOnClickListener {
            // The checkbox toggles itself on click, so only the model is flipped here. With no
            // bound item nothing is reported.
            item?.isSelected = item?.isSelected?.not() ?: false
            onClick(item ?: return@setSafeOnClickListener)
        }
    }

    /**
     * This function is made to be invoked within [RecyclerView.Adapter.onBindViewHolder]
     *
     * @param item The [CustomLabelDomain] for this row
     */
    fun onBind(item: CustomLabelDomain) {
        this.item = item
        binding.title.text = binding.title.context.getString(item.titleRes)
        // Holders are reused, so the checked state is always reset from the bound item.
        binding.checkbox.isChecked = item.isSelected
    }
}
