/*
 * Holds the selected reminder and chosen completion date, and exposes that date as a
 * year-month-day string.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class EngineHoursReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date
){
    private val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)
    /**
     * Computed in the body, so each copy with a new date formats it again.
     */
    val formattedDateComplete = dateFormatter.format(dateComplete)
}
