/*
 * Binds one fob row: the serial number as title, the assigned driver name or "Unassigned" as
 * subtitle, and a battery icon chosen from the percentage. The click listener is set once in init
 * and reads the item field, so a tap reports whichever fob was bound last, and taps before the
 * first bind do nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.ItemDriverFobBinding
import ixvatro.domain.model.setup.DriverFobDomain

class DriversFobsViewHolder(
    private val binding: ItemDriverFobBinding,
    onClick: (DriverFobDomain) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    private var item: DriverFobDomain? = null

    init {
        binding.root.setOnClickListener {
            item?.let { onClick(it) }
        }
    }

    fun onBind(item: DriverFobDomain) {
        this.item = item

        binding.title.setText(item.serialNumber)
        binding.subtitle.setText(item.appDriverName ?: "Unassigned")

        // Percentages round up to the next tenth, so 37 falls in 31..40 and shows the 40 icon. A
        // value of 0 has its own icon, and null, negative or above-100 values show the unknown
        // icon.
        item.batteryPct?.let {
            binding.batteryIcon.setImageResource(
                when (it) {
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
            )
        } ?: run {
            binding.batteryIcon.setImageResource(R.drawable.ic_battery_unknown)
        }
    }
}
