/*
 * Shows customer locations as rows with a check box and keeps at most one row marked as selected.
 * Row clicks and checking a box both go through selectLocation, which records the position,
 * redraws the old and new rows and reports the item to onLocationSelected. Selection is held as a
 * position, not an ID, so after a new list is submitted it marks whatever item now sits at that
 * index.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.ItemCustomerLocationBinding
import ixvatro.domain.model.customer.CustomerLocationDomain

class CustomerLocationAdapter(
    private val onLocationSelected: (CustomerLocationDomain) -> Unit
) : ListAdapter<CustomerLocationDomain, CustomerLocationAdapter.CustomerLocationViewHolder>(DiffCallback()) {

    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerLocationViewHolder {
        val binding = ItemCustomerLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomerLocationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CustomerLocationViewHolder,
        position: Int
    ) {
        val location = getItem(position)
        // Detached before bind sets isChecked, so a recycled holder's old listener doesn't fire
        // and select a row during binding.
        holder.binding.locationCheckbox.setOnCheckedChangeListener(null)
        holder.bind(location, position == selectedPosition)
        // Listeners read the holder's current position when they fire.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) selectLocation(currentPosition)
        }
        holder.binding.locationCheckbox.setOnCheckedChangeListener { _, isChecked ->
            val currentPosition = holder.adapterPosition
            // Unchecking a box is ignored, so this path never clears the selection.
            if (isChecked && currentPosition != RecyclerView.NO_POSITION) selectLocation(currentPosition)
        }
    }

    private fun selectLocation(position: Int) {
        // With row 2 selected, tapping row 5 rebinds row 2 unchecked and row 5 checked, then
        // reports item 5; tapping the selected row again rebinds it and reports it again.
        val previousPosition = selectedPosition
        selectedPosition = position
        if (previousPosition != null) {
            notifyItemChanged(previousPosition)
        }
        notifyItemChanged(position)
        onLocationSelected(getItem(position))
    }

    fun selectFirstLocation() {
        // Needs a non-empty list, since getItem(0) fails otherwise.
        selectLocation(0)
    }

    inner class CustomerLocationViewHolder(
        val binding: ItemCustomerLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            location: CustomerLocationDomain,
            isSelected: Boolean
        ) {
            binding.customerLocation.text = location.formattedAddressOrCoordinates
            binding.locationCheckbox.isChecked = isSelected
            binding.locationCheckbox.buttonTintList = ContextCompat.getColorStateList(
                itemView.context, R.color.customers_blue
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CustomerLocationDomain>() {
        override fun areItemsTheSame(
            oldItem: CustomerLocationDomain,
            newItem: CustomerLocationDomain
        ): Boolean {
            // Rows match by customerLocationId, and a matched row is rebound only when equals
            // reports a change.
            return oldItem.customerLocationId == newItem.customerLocationId
        }

        override fun areContentsTheSame(
            oldItem: CustomerLocationDomain,
            newItem: CustomerLocationDomain
        ): Boolean {
            return oldItem == newItem
        }
    }
}
