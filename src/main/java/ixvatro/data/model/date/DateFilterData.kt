/*
 * Lists the date ranges a filter can be set to. Each constant pairs a long `title` with a shorter
 * `quickTitle`; for TODAY, YESTERDAY, THIS_MONTH, LAST_MONTH and CUSTOM the two are the same text.
 */
package ixvatro.data.model.date

enum class DateFilterData(
    val title: String,
    val quickTitle: String
) {
    TODAY("Today", "Today"),
    YESTERDAY("Yesterday", "Yesterday"),
    THIS_WEEK("This week (Sun - Today)", "This week"),
    LAST_7_DAYS("Last 7 days", "7 days"),
    LAST_WEEK("Last week (Sun - Sat)", "Last week"),
    LAST_14_DAYS("Last 14 days", "14 days"),
    THIS_MONTH("This month", "This month"),
    LAST_30_DAYS("Last 30 days", "30 days"),
    LAST_60_DAYS("Last 60 days", "60 days"),
    LAST_MONTH("Last month", "Last month"),
    CUSTOM("Custom", "Custom")
}
