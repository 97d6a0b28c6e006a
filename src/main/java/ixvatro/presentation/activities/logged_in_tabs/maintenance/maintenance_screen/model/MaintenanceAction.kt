/*
 * One-off maintenance screen actions: open a time, mileage, engine or usage-hours reminder, each
 * carrying that reminder, or show an incorrect reminder type error, which carries no data.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model

import ixvatro.domain.model.maintenance.ActiveReminderDomain

sealed class MaintenanceAction {
    data class NavigateToTimeReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()
    data class NavigateToMileageReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()
    data class NavigateToEngineReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()
    data class NavigateToUsageHoursReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()
    object ShowIncorrectReminderTypeError : MaintenanceAction()
}
