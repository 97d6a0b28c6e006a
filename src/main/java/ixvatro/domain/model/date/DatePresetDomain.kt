package ixvatro.domain.model.date

/**
 * Date range preset selected by the user
 *
 * @property dateFilter the date range selected
 * @property title the description of the date range
 * @property quickTitle the short format description of the date range
 * @property customStartDate the date selected if the date range is a custom period
 * @property customEndDate the date selected if the date range is a custom period
 */
data class DatePresetDomain(
    val dateFilter: DateFilterDomain,
    val title: String,
    val quickTitle: String,
    val customStartDate: Long,
    val customEndDate: Long) {

    /**
     * Returns the timestamp, in milliseconds, of the start date selected
     * @return the start date (in milliseconds)
     */
    val startDateTime: Long get() =
        if (dateFilter == DateFilterDomain.CUSTOM) customStartDate else dateFilter.getStartDateMillis()

    /**
     * Returns the timestamp, in milliseconds, of the end date selected
     * @return the end date (in milliseconds)
     */
    val endDateTime: Long get() =
        if (dateFilter == DateFilterDomain.CUSTOM) customEndDate else dateFilter.getEndDateMillis()
}
