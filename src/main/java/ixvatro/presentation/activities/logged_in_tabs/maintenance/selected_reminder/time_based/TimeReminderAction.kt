/*
 * Single navigation event, emitted after a time-based reminder completion succeeds.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

sealed class TimeReminderAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : TimeReminderAction()
}
