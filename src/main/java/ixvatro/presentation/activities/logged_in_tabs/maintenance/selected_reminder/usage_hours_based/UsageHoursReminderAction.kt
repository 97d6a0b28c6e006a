/*
 * Sealed set of actions whose only case navigates back carrying a success flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

sealed class UsageHoursReminderAction
{
    data class NavigateBackWithResult(val isSuccess: Boolean) : UsageHoursReminderAction()
}
