/*
 * Declares PickGeofenceAction as a sealed type whose only action is ShowError.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence

sealed class PickGeofenceAction {
    data object ShowError : PickGeofenceAction()
}
