package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain

/**
 * The geofences of the latest search, in the order the server sent them.
 */
data class PickGeofenceUiState(
    val geofences: List<SharedLocationGeofenceItemDomain>
)
