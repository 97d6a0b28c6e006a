/*
 * Converts one domain report chart into the ReportItem display model for the reports tab, choosing
 * localized labels, a background colour, value formatting and marker types by chart type. The
 * injected Resources supplies every localized string and colour. A single build call branches on
 * the chart type, formats the chart's headline values, and rewrites each nested item with the same
 * labels and formatting its branch uses. Numeric strings are parsed with toLong before formatting,
 * so each branch depends on the chart carrying whole numbers in the fields it parses.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab

import android.content.res.Resources
import com.ixvatro.R
import java.text.NumberFormat
import javax.inject.Inject
import ixvatro.domain.model.report.MarkerValueTypeDomain
import ixvatro.domain.model.report.MarkerValueTypeDomain.INTEGER
import ixvatro.domain.model.report.MarkerValueTypeDomain.KILOMETERS
import ixvatro.domain.model.report.MarkerValueTypeDomain.MILES
import ixvatro.domain.model.report.MarkerValueTypeDomain.PERCENTAGE
import ixvatro.domain.model.report.MarkerValueTypeDomain.TIME
import ixvatro.domain.model.report.ReportChartDomain
import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.domain.model.report.ReportTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.ReportItem
import ixvatro.util.DateUtil

/**
 * Builds ui report models from report charts
 */
class ReportItemBuilder @Inject constructor(
    private val res: Resources,
) {
    /**
     * Every branch returns directly from inside the when, so the locals declared above are only
     * defaults. String fields that pass through toLong must hold plain whole numbers: "1234"
     * parses, while "12.5", "" or a grouped "1,234" makes String.toLong throw
     * NumberFormatException, which build does not catch.
     */
    fun build(chart: ReportChartDomain, isMetric: Boolean): ReportItem {
        // Declared without a value, so the compiler requires each branch to assign it before use.
        // The vars below start empty, and a branch that leaves one untouched passes that empty
        // string or default into ReportItem.
        val titleString: String
        var totalString = ""
        var totalValueString = ""
        var additionalString1 = ""
        var additionalValueString1 = ""
        var additionalString2 = ""
        var additionalValueString2 = ""
        var gradeString = ""
        var gradeValueString = ""
        var detailLabel = ""
        // This is only a default: each branch sets detailsType to its own chart type before
        // returning.
        var detailsType = ReportTypeDomain.MILEAGE
        // Zero is a placeholder colour: each branch replaces it with a resolved colour resource
        // before building the item.
        var backgroundColor = 0
        var subtitle = ""
        var markerTypes = listOf<MarkerValueTypeDomain>()
        var markerLabels = listOf<String>()

        // NumberFormat.getInstance follows the device's default locale, so with grouping on,
        // 1234567 renders as "1,234,567" in a US locale and with other separators elsewhere. A
        // fresh formatter is created on each call, so no instance is shared between calls.
        val decimalFormat = NumberFormat.getInstance()
        decimalFormat.isGroupingUsed = true

        when (chart.type) {
            ReportTypeDomain.MILEAGE -> {
                // The isMetric flag switches only labels and units. The numeric values are shown
                // as delivered, with no conversion between kilometres and miles.
                titleString = if (isMetric) res.getString(R.string.kilometers) else res.getString(R.string.miles)
                totalString = if (isMetric) res.getString(R.string.total_kilometers) else res.getString(R.string.total_miles)
                additionalString1 = res.getString(R.string.drive_time)
                // Distance is parsed to a Long and grouped, so "15230" becomes "15,230" in a US
                // locale.
                totalValueString = decimalFormat.format(chart.totalUnits.toLong())
                // Drive time is parsed to a Long and rendered by DateUtil as hours and minutes.
                additionalValueString1 = DateUtil.formatTimeInHoursAndMinutes(chart.expendSubtitle2.toLong(), true)
                // The third value is shown unformatted, and its label additionalString2 stays
                // empty in this branch.
                additionalValueString2 = chart.expendSubtitle3
                // Unlike the other labels, these unit words are literals, not string resources.
                subtitle = if (isMetric) "km" else "miles"
                detailLabel = res.getString(R.string.driving_activity)
                detailsType = ReportTypeDomain.MILEAGE
                // The labels and markerTypes below are built in the same order, so entry i of one
                // matches entry i of the other: three distance series followed by drive time.
                markerLabels = listOf(totalString, res.getString(R.string.auth), res.getString(R.string.unauth), res.getString(R.string.drive_time))
                markerTypes =
                    if (isMetric) {
                        listOf(KILOMETERS, KILOMETERS, KILOMETERS, TIME)
                    } else {
                        listOf(MILES, MILES, MILES, TIME)
                    }
                // Passing null as the theme resolves the colour straight from resources, using the
                // two-argument Resources.getColor.
                backgroundColor = res.getColor(R.color.miles_report, null)
                // Arguments before tabs are positional, so their order must match ReportItem's
                // constructor. Swapping two string arguments would still compile but would show
                // the wrong text.
                return ReportItem(
                    titleString,
                    backgroundColor,
                    totalString,
                    totalValueString,
                    additionalString1,
                    additionalValueString1,
                    additionalString2,
                    additionalValueString2,
                    gradeString,
                    subtitle,
                    markerTypes,
                    chart.mainChart,
                    chart.chartTab2,
                    chart.chartTab3,
                    chart.chartTab4,
                    detailLabel,
                    detailsType,
                    chart.nestedItems.map {
                        // copy keeps every nested field not named here. Titles reuse the tab
                        // labels, the first three subtitles are grouped as counts, and the fourth
                        // is formatted as a duration, mirroring the header above.
                        it.copy(
                            title1 = totalString,
                            subtitle1 = decimalFormat.format(it.subtitle1.toLong()),
                            title2 = res.getString(R.string.auth),
                            subtitle2 = decimalFormat.format(it.subtitle2.toLong()),
                            title3 = res.getString(R.string.unauth),
                            subtitle3 = decimalFormat.format(it.subtitle3.toLong()),
                            title4 = res.getString(R.string.drive_time),
                            subtitle4 = DateUtil.formatTimeInHoursAndMinutes(it.subtitle4.toLong(), true),
                            color = res.getColor(R.color.miles_report, null)
                        )
                    },
                    tabs = markerLabels
                )
            }

            // Safety keeps totalUnits exactly as received, with no parsing, so non-numeric text is
            // accepted here.
            ReportTypeDomain.SAFETY -> {
                titleString = res.getString(R.string.safety)
                totalString = res.getString(R.string.safety_grade)
                additionalString1 = res.getString(R.string.safety_score)
                totalValueString = chart.totalUnits
                // The score is shown with a percent sign appended, so "87" becomes "87%".
                additionalValueString1 = "${chart.expendSubtitle2}%"
                additionalValueString2 = chart.expendSubtitle3
                // This is the only branch that sets gradeString; every other branch passes it
                // empty.
                gradeString = res.getString(R.string.grade)
                detailLabel = res.getString(R.string.safety_grades)
                detailsType = ReportTypeDomain.SAFETY
                backgroundColor = res.getColor(R.color.safety_report_green_primary, null)

                // These four labels are reused below as the nested-item titles, in the same order.
                markerLabels =
                    listOf(
                        res.getString(R.string.score),
                        res.getString(R.string.speed),
                        res.getString(R.string.acceleration),
                        res.getString(R.string.braking)
                    )

                // Only the score series is a percentage; speed, acceleration and braking are plain
                // integer counts.
                markerTypes = listOf(PERCENTAGE, INTEGER, INTEGER, INTEGER)

                return ReportItem(
                    titleString,
                    backgroundColor,
                    totalString,
                    totalValueString,
                    additionalString1,
                    additionalValueString1,
                    additionalString2,
                    additionalValueString2,
                    gradeString,
                    subtitle,
                    markerTypes,
                    chart.mainChart,
                    chart.chartTab2,
                    chart.chartTab3,
                    chart.chartTab4,
                    detailLabel,
                    detailsType,
                    chart.nestedItems.map {
                        // Only titles and colour are replaced here. The nested subtitles are kept
                        // as delivered, with no parsing or formatting.
                        it.copy(
                            title1 = res.getString(R.string.score),
                            title2 = res.getString(R.string.speed),
                            title3 = res.getString(R.string.acceleration),
                            title4 = res.getString(R.string.braking),
                            color = res.getColor(R.color.safety_report_green_primary, null)
                        )
                    },
                    tabs = markerLabels
                )
            }

            // Stops shows a grouped count followed by two durations: average stop length and total
            // stop time.
            ReportTypeDomain.STOPS -> {
                titleString = res.getString(R.string.stops)
                totalString = res.getString(R.string.stops)
                additionalString1 = res.getString(R.string.avg_duration)
                additionalString2 = res.getString(R.string.total_stop_time)
                totalValueString = decimalFormat.format(chart.totalUnits.toLong())
                additionalValueString1 = DateUtil.formatTimeInHoursAndMinutes(chart.expendSubtitle2.toLong(), true)
                additionalValueString2 = DateUtil.formatTimeInHoursAndMinutes(chart.expendSubtitle3.toLong(), true)
                // This subtitle is a literal and is not localized.
                subtitle = "stops"
                detailLabel = res.getString(R.string.stop_details)
                detailsType = ReportTypeDomain.STOPS
                backgroundColor = res.getColor(R.color.stop_report_red_primary, null)

                // Stops has only three tabs, so the nested items below blank their fourth slot.
                markerLabels = listOf(res.getString(R.string.stops), res.getString(R.string.avg_duration), res.getString(R.string.total_stop_time))
                markerTypes = listOf(INTEGER, TIME, TIME)

                return ReportItem(
                    titleString,
                    backgroundColor,
                    totalString,
                    totalValueString,
                    additionalString1,
                    additionalValueString1,
                    additionalString2,
                    additionalValueString2,
                    gradeString,
                    subtitle,
                    markerTypes,
                    chart.mainChart,
                    chart.chartTab2,
                    chart.chartTab3,
                    chart.chartTab4,
                    detailLabel,
                    detailsType,
                    chart.nestedItems.map {
                        // The fourth title and subtitle are set to empty strings so values carried
                        // over from the domain item are not shown in the unused slot.
                        it.copy(
                            title1 = res.getString(R.string.stops),
                            subtitle1 = decimalFormat.format(it.subtitle1.toLong()),
                            subtitle2 = DateUtil.formatTimeInHoursAndMinutes(it.subtitle2.toLong(), true),
                            subtitle3 = DateUtil.formatTimeInHoursAndMinutes(it.subtitle3.toLong(), true),
                            subtitle4 = "",
                            title2 = res.getString(R.string.avg_duration),
                            title3 = res.getString(R.string.total_stop_time),
                            title4 = "",
                            color = res.getColor(R.color.stop_report_red_primary, null)
                        )
                    },
                    tabs = markerLabels
                )
            }

            // Idling follows the same layout and formatting as stops, with idle-specific labels
            // and a blue colour.
            ReportTypeDomain.IDLING -> {
                titleString = res.getString(R.string.idling)
                totalString = res.getString(R.string.idle_alerts)
                additionalString1 = res.getString(R.string.avg_duration)
                additionalString2 = res.getString(R.string.total_idle_time)
                totalValueString = decimalFormat.format(chart.totalUnits.toLong())
                additionalValueString1 = DateUtil.formatTimeInHoursAndMinutes(chart.expendSubtitle2.toLong(), true)
                additionalValueString2 = DateUtil.formatTimeInHoursAndMinutes(chart.expendSubtitle3.toLong(), true)
                // This subtitle is a literal and is not localized.
                subtitle = "alerts"
                detailLabel = res.getString(R.string.idling_details)
                detailsType = ReportTypeDomain.IDLING
                backgroundColor = res.getColor(R.color.idling_report_blue_primary, null)

                markerLabels = listOf(res.getString(R.string.idle_alerts), res.getString(R.string.avg_duration), res.getString(R.string.total_idle_time))
                markerTypes = listOf(INTEGER, TIME, TIME)

                return ReportItem(
                    titleString,
                    backgroundColor,
                    totalString,
                    totalValueString,
                    additionalString1,
                    additionalValueString1,
                    additionalString2,
                    additionalValueString2,
                    gradeString,
                    subtitle,
                    markerTypes,
                    chart.mainChart,
                    chart.chartTab2,
                    chart.chartTab3,
                    chart.chartTab4,
                    detailLabel,
                    detailsType,
                    chart.nestedItems.map {
                        // Same rewrite as in stops: a grouped count, two durations, and an emptied
                        // fourth slot.
                        it.copy(
                            title1 = res.getString(R.string.idle_alerts),
                            subtitle1 = decimalFormat.format(it.subtitle1.toLong()),
                            subtitle2 = DateUtil.formatTimeInHoursAndMinutes(it.subtitle2.toLong(), true),
                            subtitle3 = DateUtil.formatTimeInHoursAndMinutes(it.subtitle3.toLong(), true),
                            subtitle4 = "",
                            title2 = res.getString(R.string.avg_duration),
                            title3 = res.getString(R.string.total_idle_time),
                            title4 = "",
                            color = res.getColor(R.color.idling_report_blue_primary, null)
                        )
                    },
                    tabs = markerLabels
                )
            }

            // Unlike the other branches, the total here is formatted as a duration rather than a
            // count, and only two values are shown.
            ReportTypeDomain.USAGE_HOURS -> {
                titleString = res.getString(R.string.usage_hours)
                totalString = res.getString(R.string.usage_hours)
                additionalString1 = res.getString(R.string.time_at_location)
                totalValueString = DateUtil.formatTimeInHoursAndMinutes(chart.totalUnits.toLong(), true)
                additionalValueString1 = DateUtil.formatTimeInHoursAndMinutes(chart.expendSubtitle2.toLong(), true)
                // The subtitle is set explicitly to empty, which gives the same result as the
                // default.
                subtitle = ""
                detailLabel = res.getString(R.string.usage_hours_details)
                detailsType = ReportTypeDomain.USAGE_HOURS
                markerLabels = listOf(res.getString(R.string.usage_hours), res.getString(R.string.time_at_location))
                markerTypes = listOf(TIME, TIME)
                backgroundColor = res.getColor(R.color.usage_hours_report_purple_primary, null)

                return ReportItem(
                    titleString,
                    backgroundColor,
                    totalString,
                    totalValueString,
                    additionalString1,
                    additionalValueString1,
                    additionalString2,
                    additionalValueString2,
                    gradeString,
                    subtitle,
                    markerTypes,
                    chart.mainChart,
                    chart.chartTab2,
                    chart.chartTab3,
                    chart.chartTab4,
                    detailLabel,
                    detailsType,
                    chart.nestedItems.map {
                        // Only two slots are used, so titles and subtitles 3 and 4 are cleared.
                        // The first two subtitles are parsed and formatted as durations, matching
                        // the TIME marker types above.
                        it.copy(
                            title1 = res.getString(R.string.usage_hours),
                            title2 = res.getString(R.string.time_at_location),
                            title3 = "",
                            title4 = "",
                            subtitle1 = DateUtil.formatTimeInHoursAndMinutes(it.subtitle1.toLong(), true),
                            subtitle2 = DateUtil.formatTimeInHoursAndMinutes(it.subtitle2.toLong(), true),
                            subtitle3 = "",
                            subtitle4 = "",
                            color = res.getColor(R.color.usage_hours_report_purple_primary, null)
                        )
                    },
                    tabs = markerLabels
                )
            }
        }
    }
}
