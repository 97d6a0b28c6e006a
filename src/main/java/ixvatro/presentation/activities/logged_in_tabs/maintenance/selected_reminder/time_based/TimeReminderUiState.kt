/*
 * Immutable screen state for completing a time-based reminder, with the completion date already
 * formatted for the completion request.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class TimeReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date,
    val nextServiceDate: Date
) {
    private val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)

    /**
     * Computed when each instance is built, in the JVM default time zone, as eight digits of year,
     * month and day; every copy() builds it again, so it always matches dateComplete.
     */
    val formattedDateComplete: String = dateFormatter.format(dateComplete)
}
