/*
 * One-off screen actions; the single case carries the geofence the edit screen should open.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification

import ixvatro.domain.model.geofence.GeofenceDomain

sealed class GeofenceDefinitionAction {
    data class NavigateToEditScreen(val geofence: GeofenceDomain) : GeofenceDefinitionAction()
}
