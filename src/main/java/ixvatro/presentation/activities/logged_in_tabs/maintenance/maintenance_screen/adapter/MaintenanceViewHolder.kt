/*
 * Binds one reminder to a list row. It fills in the interval text, tracker name, service type icon
 * and a due message colored by its sign, then builds a comma-separated content description for
 * each view. onBind stores the item, so the click listener set once in init passes the reminder
 * currently bound to the adapter's callback.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.MaintenanceListItemLayoutBinding
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.util.MaintenanceServiceTypeUtil
import ixvatro.util.MapUtil

internal class MaintenanceViewHolder(
    private val binding: MaintenanceListItemLayoutBinding,
    onClick: (ActiveReminderDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind, so a tap before then does nothing.
     */
    private var item: ActiveReminderDomain? = null

    init {
        binding.root.setOnClickListener {
            item?.apply {
                onClick(this)
            }
        }
    }

    fun onBind(item: ActiveReminderDomain) {
        this.item = item
        with(binding) {

            // Only an interval kept in "miles" on a metric tracker is converted. Any other unit,
            // or a non-metric tracker, shows the raw value with its unit, e.g. "5000 miles".
            if (item.serviceUnits == "miles") {
                if (item.isMetric) {
                    //On metric trackers a service interval kept in miles is shown converted to kilometers, e.g. "1600 Km"
                    val kmService = MapUtil.milesToKilometers(item.serviceInterval)
                    intervalValue.text = "$kmService Km"
                } else {
                    intervalValue.text = "${item.serviceInterval} ${item.serviceUnits}"
                }
            } else {
                intervalValue.text = "${item.serviceInterval} ${item.serviceUnits}"
            }

            trackerName.text = item.trackerName

            serviceType.text = item.serviceName
            serviceTypeIcon.setImageResource(MaintenanceServiceTypeUtil.getServiceTypeIcon(item.serviceName))

            nextServiceDue.apply {
                // Zero and positive values use the normal color. Only negative values turn red.
                val color = if (item.nextServiceDue >= 0) {
                    ContextCompat.getColor(context, R.color.quick_filter_foreground_color)
                } else {
                    ContextCompat.getColor(context, R.color.alerts_red)
                }
                // Text and color are both set on every bind because holders are recycled, so a red
                // left over from an earlier item must be overwritten.
                text = item.getNextServiceDueWithUnitsMessage()
                setTextColor(color)
            }

            // Descriptions are rebuilt on every bind for the same recycling reason, so they always
            // match the item shown.
            assignContentDescriptions(item)
        }
    }

    private fun assignContentDescriptions(item: ActiveReminderDomain) {
        with(binding) {
            // ImageView
            serviceTypeIcon.contentDescription = buildContentDescription(
                viewId = "service_type_icon",
                "viewtype" to "image",
                "serviceName" to item.serviceName
            )

            // TextView
            trackerName.contentDescription = buildContentDescription(
                viewId = "tracker_name",
                "viewtype" to "text",
                "trackerName" to item.trackerName
            )

            // TextView
            nextServiceDue.contentDescription = buildContentDescription(
                viewId = "next_service_due",
                "viewtype" to "text",
                "nextServiceDue" to item.getNextServiceDueWithUnitsMessage()
            )

            // TextView
            serviceType.contentDescription = buildContentDescription(
                viewId = "service_type",
                "viewtype" to "text",
                "serviceName" to item.serviceName
            )

            // TextView
            intervalTitle.contentDescription = buildContentDescription(
                viewId = "interval_title",
                "viewtype" to "text",
                "title" to "Interval"
            )

            // TextView
            intervalValue.contentDescription = buildContentDescription(
                viewId = "interval_value",
                "viewtype" to "text",
                "intervalValue" to ((if (item.serviceUnits == "miles" && item.isMetric) {
                    // Repeats the conversion rule from onBind so the description reads the same as
                    // the visible interval text.
                    val kmService = MapUtil.milesToKilometers(item.serviceInterval)
                    "$kmService Km"
                } else {
                    "${item.serviceInterval} ${item.serviceUnits}"
                }))
            )
        }
    }

    /**
     * For example, buildContentDescription("tracker_name", "viewtype" to "text", "trackerName" to
     * "Van") returns "tracker_name,viewtype=text,trackerName=Van". Values are appended as they
     * are, so commas or equals signs inside a value pass straight through. With no params the
     * result still ends in a trailing comma.
     */
    private fun buildContentDescription(viewId: String, vararg params: Pair<String, String>): String {
        return buildString {
            append(viewId)
            append(",")
            append(params.joinToString(",") { "${it.first}=${it.second}" })
        }
    }
}
