/*
 * Sealed action type whose single case asks to navigate back carrying a success flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

sealed class EngineHoursReminderAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : EngineHoursReminderAction()
}
