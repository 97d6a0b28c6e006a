/*
 * Picks a service-type icon by matching keywords in the lower-cased name.
 */
package ixvatro.util

import androidx.annotation.DrawableRes

import com.ixvatro.R

object MaintenanceServiceTypeUtil {
    /**
     * The icon of a maintenance service type, picked by the words of its name ("Oil Change",
     * "Tire Rotation", "Annual Inspection"…), case-insensitive. Names matching none of them, and a
     * null name, get the custom-service icon.
     */
    @DrawableRes
    fun getServiceTypeIcon(serviceName: String?): Int {
        // Kotlin's lowercase() ignores the device locale, so matching is the same under every
        // language setting.
        val name = serviceName?.lowercase() ?: return R.drawable.ic_custom
        // The first matching branch wins, so "Tire Rotation Service" gets the tire icon before
        // "service" is tried. "DEF" matches only as the whole name, so "DEF Refill" gets the
        // custom icon.
        return when {
            "oil" in name -> R.drawable.ic_oil_change
            "tire" in name || "tyre" in name || "rotation" in name -> R.drawable.ic_tire_rotation
            "air filter" in name -> R.drawable.ic_air_filter
            "fuel filter" in name -> R.drawable.ic_fuel_filter
            "additive" in name -> R.drawable.ic_fuel_additive
            "diesel exhaust" in name || "def" == name -> R.drawable.ic_diesel_exhaust_fluid
            "inspection" in name -> R.drawable.ic_state_inspection
            "preventive" in name || "preventative" in name -> R.drawable.ic_preventitive_maintenance
            "repair" in name -> R.drawable.ic_service_repair
            "service" in name -> R.drawable.ic_general_service
            else -> R.drawable.ic_custom
        }
    }
}
