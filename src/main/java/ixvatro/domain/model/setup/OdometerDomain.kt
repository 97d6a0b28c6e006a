/*
 * Wraps an odometer reading and its unit system, and renders it as a grouped whole number with km
 * or miles.
 */
package ixvatro.domain.model.setup

import java.io.Serializable
import java.text.NumberFormat

import kotlin.math.roundToLong

data class OdometerDomain(
    val value: Double,
    val metric: Boolean
) : Serializable {
    companion object {
        // Formats odometer values with digit grouping.
        val commaNumberFormatter = NumberFormat.getInstance().apply {
            isGroupingUsed = true
        }
    }

    /**
     * Rounds to the nearest whole unit before grouping, so 12345.6 with metric false gives 12,346
     * miles in a locale that groups with commas.
     */
    fun getFormattedOdometerWithUnits(): String =
        "${commaNumberFormatter.format(value.roundToLong())} ${if (metric) "km" else "miles"}"
}
