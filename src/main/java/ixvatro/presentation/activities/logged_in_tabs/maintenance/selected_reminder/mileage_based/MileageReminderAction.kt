/*
 * One-shot actions for the mileage reminder screen; the only action is navigating back with a
 * success flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

sealed class MileageReminderAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : MileageReminderAction()
}
