/*
 * Date ranges built on Calendar.getInstance(). startOfDay and endOfDay set the time fields of a
 * calendar for now, and each public method shifts or sets the date on top of that. The object also
 * gives durations, expiry text and time-ago text, whose formatting is handed to DateUtil.
 */
package ixvatro.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Day boundaries are taken in the device's time zone. Weeks start on Sunday.
 */
object TimeUtil {
    /**
     * Marker for now in the duration and expiry methods, so an actual time of -1 ms cannot be
     * passed.
     */
    private const val NOW = -1L

    private fun startOfDay(calendar: Calendar = Calendar.getInstance()): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * The last millisecond of the day, so a range that ends here inclusively covers all of it.
     */
    private fun endOfDay(calendar: Calendar = Calendar.getInstance()): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }

    fun getTodayStartDate(): Date = startOfDay().time

    fun getTodayEndDate(): Date = endOfDay().time

    /**
     * Calendar carries across month and year ends: on 1 March this gives the last day of February
     * at 00:00.
     */
    fun getYesterdayStartDate(): Date =
        startOfDay().apply { add(Calendar.DAY_OF_YEAR, -1) }.time

    fun getYesterdayEndDate(): Date =
        endOfDay().apply { add(Calendar.DAY_OF_YEAR, -1) }.time

    /** Start of the day [days] days before today: getStartDate(7) on a Monday is the Monday before. */
    fun getStartDate(days: Int): Date =
        startOfDay().apply { add(Calendar.DAY_OF_YEAR, -days) }.time

    /** Moves back to the Sunday of the current week, whatever the locale's first day of week. */
    private fun Calendar.toSunday(): Calendar = apply {
        // On a Wednesday DAY_OF_WEEK is 4 and SUNDAY is 1, so this adds -3 days; on a Sunday it
        // adds 0.
        add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK))
    }

    fun getThisWeekSundayStartDateMillis(): Long = startOfDay().toSunday().timeInMillis

    fun getLastWeekSundayStartDateMillis(): Long =
        startOfDay().toSunday().apply { add(Calendar.DAY_OF_YEAR, -7) }.timeInMillis

    fun getLastWeekSaturdayEndDateMillis(): Long =
        endOfDay().toSunday().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis

    fun getThisMonthStartDateMillis(): Long =
        startOfDay().apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    fun getLastMonthStartDateMillis(): Long =
        startOfDay().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, -1)
        }.timeInMillis

    fun getLastMonthEndDateMillis(): Long =
        endOfDay().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            // The first of this month minus one day is the previous month's last day, whatever its
            // length: run in March, it gives 28 or 29 February.
            add(Calendar.DAY_OF_YEAR, -1)
        }.timeInMillis

    fun addDaysFromNow(days: Int): Date =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    fun eightHoursFromNow(): Long = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(8)

    /**
     * The date pickers work in UTC: adding the offset shows a local time under the same calendar
     * date, and subtracting it turns a picked UTC date back into local time.
     */
    fun addUtcOffset(millis: Long): Long = millis + TimeZone.getDefault().getOffset(millis)

    /**
     * In UTC+2, midnight UTC minus the 2 h offset is 22:00 UTC on the day before, which is local
     * midnight.
     */
    fun subtractUtcOffset(millis: Long): Long = millis - TimeZone.getDefault().getOffset(millis)

    /**
     * The time between [start] and [end] (epoch millis; -1 means now) as "5d 10h 38m", "19h 27m"
     * or "16m".
     */
    fun durationDaysHoursMins(start: Long, end: Long): String {
        val endMillis = if (end == NOW) System.currentTimeMillis() else end
        // toMinutes truncates, so 59 seconds show as 0 minutes.
        return DateUtil.formatDurationMins(TimeUnit.MILLISECONDS.toMinutes(endMillis - start))
    }

    /**
     * Whole days left from [dt] (-1 means now) until [expirationDateTime], as "Expires in 3 days";
     * a past date gives "Expired".
     */
    fun expirationInDays(dt: Long, expirationDateTime: Long): String {
        val from = if (dt == NOW) System.currentTimeMillis() else dt
        val days = TimeUnit.MILLISECONDS.toDays(expirationDateTime - from)
        return when {
            // This is checked before days, because a time 5 hours past truncates to 0 days and
            // would otherwise read "Expires today".
            expirationDateTime <= from -> "Expired"
            // Counts any time under 24 hours, not the calendar day: an expiry 23 hours ahead reads
            // as today even when it falls after midnight.
            days < 1 -> "Expires today"
            days == 1L -> "Expires in 1 day"
            else -> "Expires in $days days"
        }
    }

    /** "Just now", "5 mins ago", "2 hours ago", "3 days ago"… for a past epoch-millis time. */
    fun getTimeAgo(millis: Long): String =
        DateUtil.humanizeDuration(
            TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - millis).toInt()
        )
}
