/*
 * Shows one fob row: the serial number, the item name or "Unnamed", and a battery icon picked from
 * the percentage. The click listener is set once per holder and reports whichever record was bound
 * last.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.ItemDriverFobBinding
import ixvatro.domain.model.item_tracking.ItemDriverFobDomain

class ItemDriversFobsViewHolder(
    private val binding: ItemDriverFobBinding,
    onClick: (ItemDriverFobDomain) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so a tap before binding does nothing.
     */
    private var item: ItemDriverFobDomain? = null

    init {
        // The item is read when the tap happens, not when the listener is set, so a recycled
        // holder reports its newest record.
        binding.root.setOnClickListener { item?.let { onClick(it) } }
    }

    fun onBind(item: ItemDriverFobDomain) {
        this.item = item
        binding.title.text = item.serialNumber
        binding.subtitle.text = item.itemName ?: "Unnamed"

        if (item.batteryPct != null) {
            val batteryPct = item.batteryPct
            // Buckets run in tens with upper bounds included: 37 maps to ic_battery_40 and 10 to
            // ic_battery_10. Values below 0 or above 100 fall to the unknown icon.
            val batteryIcon = when (batteryPct) {
                0 -> R.drawable.ic_battery_0
                in 1..10 -> R.drawable.ic_battery_10
                in 11..20 -> R.drawable.ic_battery_20
                in 21..30 -> R.drawable.ic_battery_30
                in 31..40 -> R.drawable.ic_battery_40
                in 41..50 -> R.drawable.ic_battery_50
                in 51..60 -> R.drawable.ic_battery_60
                in 61..70 -> R.drawable.ic_battery_70
                in 71..80 -> R.drawable.ic_battery_80
                in 81..90 -> R.drawable.ic_battery_90
                in 91..100 -> R.drawable.ic_battery_100
                else -> R.drawable.ic_battery_unknown
            }
            binding.batteryIcon.setImageResource(batteryIcon)
        } else {
            binding.batteryIcon.setImageResource(R.drawable.ic_battery_unknown)
        }
    }
}
