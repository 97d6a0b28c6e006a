/*
 * Pairs one alert or video item with a user role, so whoever handles the selection receives both
 * together.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.domain.model.general.UserRole

data class SelectedItem(
    val item: AlertsVideosDomain,
    val userRole: UserRole
)
