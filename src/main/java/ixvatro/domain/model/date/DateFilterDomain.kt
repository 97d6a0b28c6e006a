package ixvatro.domain.model.date

import ixvatro.util.TimeUtil

/**
 * The type of date range filter selected by the user
 *
 */
enum class DateFilterDomain {
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    LAST_7_DAYS,
    LAST_WEEK,
    LAST_14_DAYS,
    THIS_MONTH,
    LAST_30_DAYS,
    LAST_60_DAYS,
    LAST_MONTH,
    CUSTOM;

    /**
     * Returns the timestamp, in milliseconds, of the start date
     * @return the date as a Long
     */
    fun getStartDateMillis(): Long {
        return when (this) {
            TODAY -> TimeUtil.getTodayStartDate().time
            YESTERDAY -> TimeUtil.getYesterdayStartDate().time
            THIS_WEEK -> TimeUtil.getThisWeekSundayStartDateMillis()
            LAST_7_DAYS -> TimeUtil.getStartDate(7).time
            LAST_WEEK -> TimeUtil.getLastWeekSundayStartDateMillis()
            LAST_14_DAYS -> TimeUtil.getStartDate(14).time
            THIS_MONTH -> TimeUtil.getThisMonthStartDateMillis()
            LAST_60_DAYS -> TimeUtil.getStartDate(60).time
            LAST_MONTH -> TimeUtil.getLastMonthStartDateMillis()
            // CUSTOM falls through to the same 30-day start as LAST_30_DAYS; DatePresetDomain uses
            // its own custom dates for CUSTOM instead.
            LAST_30_DAYS -> TimeUtil.getStartDate(30).time
            else -> TimeUtil.getStartDate(30).time
        }
    }

    /**
     * Returns the timestamp, in milliseconds, of the end date
     * @return the date as a Long
     */
    fun getEndDateMillis(): Long {
        // Only YESTERDAY, LAST_WEEK and LAST_MONTH end before today; every other filter, CUSTOM
        // included, ends at the end of today.
        return when (this) {
            YESTERDAY -> TimeUtil.getYesterdayEndDate().time
            LAST_WEEK -> TimeUtil.getLastWeekSaturdayEndDateMillis()
            LAST_MONTH -> TimeUtil.getLastMonthEndDateMillis()
            else -> TimeUtil.getTodayEndDate().time
        }
    }

    /**
     * The default date range
     */
    companion object {
        val defaultDateRange = LAST_7_DAYS
    }

    /**
     * Returns the unique identifier used for accessibility
     * @return the accessibility identifier as  string
     */
    val accessiblityId: String get() =
        when(this) {
            // There is no else branch, so a new constant will not compile until it gets its own
            // identifier here.
            TODAY -> "TODAY"
            YESTERDAY -> "YESTERDAY"
            THIS_WEEK -> "THIS_WEEK"
            LAST_7_DAYS -> "LAST_7_DAYS"
            LAST_WEEK -> "LAST_WEEK"
            LAST_14_DAYS -> "LAST_14_DAYS"
            THIS_MONTH -> "THIS_MONTH"
            LAST_60_DAYS -> "LAST_60_DAYS"
            LAST_MONTH -> "LAST_MONTH"
            LAST_30_DAYS -> "LAST_30_DAYS"
            CUSTOM  -> "CUSTOM"
        }
}
