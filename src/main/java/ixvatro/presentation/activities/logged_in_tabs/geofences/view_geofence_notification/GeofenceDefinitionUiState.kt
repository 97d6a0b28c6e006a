/*
 * Immutable geofence definition screen state; as a data class, its equality and copy cover all
 * four fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification

import ixvatro.domain.model.geofence.GeofenceDriverDomain
import ixvatro.domain.model.geofence.GeofenceNotificationDomain
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.domain.model.user.AccountInfoDomain

/**
 * Notification, summary and account info are nullable; drivers cannot be null, so having none
 * means an empty list.
 */
data class GeofenceDefinitionUiState(
    val geofenceNotification: GeofenceNotificationDomain?,
    val geofenceDrivers: List<GeofenceDriverDomain>,
    val geofenceSummary: GeofenceSummaryDomain?,
    val accountInfo: AccountInfoDomain?
)
