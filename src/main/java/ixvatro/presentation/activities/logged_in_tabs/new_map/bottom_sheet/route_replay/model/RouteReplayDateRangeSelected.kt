/*
 * Formats a chosen start and end date as a bracketed label for route replay: it shows one US short
 * date when both fall on the same day, or else a range. It adds an asterisk after any bound whose
 * hour is neither 23 nor midnight.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RouteReplayDateRangeSelected(val startDate: Date, val endDate: Date) {
    private val shortDateFormatter = SimpleDateFormat("M/dd/yy", Locale.US)
    private val hourOfDateFormatter = SimpleDateFormat("kk", Locale.US)

    override fun toString(): String {
        val startHoursCustom = determineIfDateHourCustom(startDate)
        val endHoursCustom = determineIfDateHourCustom(endDate)
        val oneDay = determineIfSameDay()

        // On a single day, one date is shown, with one asterisk if either bound is custom.
        return if (oneDay) {
            "(${shortDateFormatter.format(startDate)}${if(startHoursCustom || endHoursCustom) "*)" else ")"}"
        } else {
            var range = "("
            if (startHoursCustom) {
                range += "${shortDateFormatter.format(startDate)}*"
            } else {
                range += shortDateFormatter.format(startDate)
            }
            range += " - ${shortDateFormatter.format(endDate)}"
            if (endHoursCustom) {
                range += "*)"
            } else {
                range += ")"
            }

            range
        }
    }

    private fun determineIfSameDay(): Boolean {
        // Comparing formatted text matches calendar days in the formatter's default time zone,
        // ignoring time of day.
        return shortDateFormatter.format(startDate) == shortDateFormatter.format(endDate)
    }

    private fun determineIfDateHourCustom(date: Date): Boolean {
        val hour = hourOfDateFormatter.format(date)
        // "kk" yields 01–24, so midnight reads "24"; e.g. 14:30 gives "14" and counts as custom,
        // while 00:00 and 23:59 do not.
        return hour != "23" && hour != "24"
    }
}
