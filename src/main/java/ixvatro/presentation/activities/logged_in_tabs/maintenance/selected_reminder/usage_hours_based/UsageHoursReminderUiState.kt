/*
 * Holds the reminder being completed and its completion date, and works out the date text sent
 * when completing.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class UsageHoursReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date
) {
    private val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)
    /**
     * This is set when each instance is built, so every copy() with a new date formats it again,
     * as year, month and day in eight digits with no separators.
     */
    val formattedDateComplete: String = dateFormatter.format(dateComplete)
}
