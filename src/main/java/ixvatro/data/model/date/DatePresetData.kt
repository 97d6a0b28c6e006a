/*
 * Pairs a chosen date filter with a custom start and end, held as Long values.
 */
package ixvatro.data.model.date

data class DatePresetData(
    val selectedDate: DateFilterData,
    val customStartDate: Long,
    val customEndDate: Long
)
