/*
 * Fills one day's report-card row with the day as month/day, the grade and three event counts,
 * each coloured through ReportCardHelper, and the miles driven. onBind stores the item in daily
 * and writes every view from it. buildDateFromList turns the item's startDate list into a Date at
 * local midnight for the formatter. RecyclerView reuses holders, so each bind overwrites every
 * field.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ReportCardDailyOverviewItemLayoutBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import ixvatro.domain.model.report.ReportDailyByGroupDomain
import ixvatro.util.ReportCardHelper

class ReportCardDailyTotalViewHolder(
    private val binding: ReportCardDailyOverviewItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound item; it is set at the start of each onBind and read only there.
     */
    private var daily: ReportDailyByGroupDomain? = null

    /**
     * No zero padding and no year, so the third day of March prints as 3/3 and the 25th of
     * December as 12/25. The default locale and time zone apply.
     */
    private val dateFormatter = SimpleDateFormat("M/d")

    fun onBind(item: ReportDailyByGroupDomain) {
        binding.apply {
            daily = item

            // daily was assigned a non-null item on the line above, so this block always runs.
            daily?.let { data ->
                date.text = dateFormatter.format(buildDateFromList(data.startDate))

                grade.apply {
                    text = data.grade
                    setTextColor(
                        ReportCardHelper.getGradeColor(
                            context,
                            data.grade,
                        )
                    )
                }

                // Speeding, acceleration and braking cells share one pattern: the count as text,
                // coloured by one ReportCardHelper method given that same count.
                speed.apply {
                    text = data.speedingEventCount.toString()
                    setTextColor(
                        ReportCardHelper.getColorWherePositiveCountDenotesBadValue(
                            context,
                            data.speedingEventCount,
                        )
                    )
                }

                accel.apply {
                    text = data.harshAccelerationEventCount.toString()
                    setTextColor(
                        ReportCardHelper.getColorWherePositiveCountDenotesBadValue(
                            context,
                            data.harshAccelerationEventCount,
                        )
                    )
                }

                brake.apply {
                    text = data.harshBrakingEventCount.toString()

                    setTextColor(
                        ReportCardHelper.getColorWherePositiveCountDenotesBadValue(
                            context,
                            data.harshBrakingEventCount,
                        )
                    )
                }

                // Miles use plain toString, with no rounding and no colour.
                miles.text = data.milesDriven.toString()
            }
        }
    }

    // list starts with year, month (1-based) and day of month
    private fun buildDateFromList(list: List<Int>): Date {
        // The list needs at least three elements, or an IndexOutOfBoundsException is thrown; any
        // extra elements are ignored.
        val year = list[0]
        val month = list[1]
        val day = list[2]
        // Calendar.getInstance starts at the current instant, so the time fields are zeroed below
        // to land on local midnight.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // Calendar.MONTH is 0-based, so month 3 becomes 2, which is March. Calendar is lenient by
        // default, so month 4 with day 31 rolls over to the first of May and formats as 5/1.
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }
}
