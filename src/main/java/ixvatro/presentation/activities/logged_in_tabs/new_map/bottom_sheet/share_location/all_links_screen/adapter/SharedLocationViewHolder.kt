/*
 * Binds one link item to a list row. The title comes from the item's stop-tracking type, and the
 * subtitle shows the detail that fits that type. The delete icon is visible only while the item is
 * swiped. Click listeners are set once, in init, and they read the last bound item, so one holder
 * reports the correct item after being recycled for a different row.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ManageLinkListItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model.LinkItem
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model.LinkItemClickType
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingType
import ixvatro.presentation.util.setSafeOnClickListener

class SharedLocationViewHolder(
    private val binding: ManageLinkListItemBinding,
    onClick: (Pair<LinkItem, LinkItemClickType>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Formats as month/day/year followed by 12-hour time with AM/PM, using the device's default
     * locale and time zone.
     */
    private val timeFormatter = SimpleDateFormat("MM/dd/yyyy, h:mm a", Locale.getDefault())
    /**
     * Stays null until the first onBind, so a tap that comes before binding is ignored.
     */
    private var item: LinkItem? = null

    init {
        binding.root.setSafeOnClickListener {
            item?.let { onClick.invoke(it to LinkItemClickType.CLICK) }
        }
        binding.deleteIcon.setSafeOnClickListener {
            item?.let { onClick.invoke(it to LinkItemClickType.DELETE) }
        }
    }

    fun onBind(item: LinkItem) {
        this.item = item
        // Stores the swipe state on the root view's tag, so code that holds only the view can read
        // it.
        binding.root.tag = item.isSwiped

        // fromValue gives null for an unknown value, and then the title falls back to "Unknown"
        // and the subtitle to "Unknown type".
        val trackingValue = StopTrackingType.fromValue(item.body.stopTracking)
        val trackingString = trackingValue?.let { binding.root.context.getString(it.resId) } ?: "Unknown"

        binding.title.text = trackingString

        binding.subtitle.text = when(trackingValue) {
            StopTrackingType.ADDRESS -> item.body.stopAddress?: ""
            StopTrackingType.TIME -> {
                // Date treats the timestamp as epoch milliseconds, and zoneAbbr is added in
                // parentheses after the formatted time. A missing timestamp leaves the subtitle
                // empty.
                item.body.stopTimestampLocal?.let { "${timeFormatter.format(Date(it))} (${item.body.zoneAbbr})"  } ?: ""
            }
            StopTrackingType.GEOFENCE -> {
                item.body.sharedLocationGeofence?.name?: ""
            }
            StopTrackingType.CUSTOMER -> {
                item.body.sharedLocationCustomer?.customerName?: ""
            }
            null -> "Unknown type"
        }

        // Set on every bind, so a recycled holder never keeps the icon state of its previous item.
        binding.deleteIcon.isVisible = item.isSwiped
    }
}
