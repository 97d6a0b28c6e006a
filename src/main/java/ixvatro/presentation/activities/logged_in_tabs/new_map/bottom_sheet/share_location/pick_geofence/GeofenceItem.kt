/*
 * Declares GeofenceItem as a sealed type whose only variant is a named Geofence.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence

sealed class GeofenceItem {
    data class Geofence(val name: String) : GeofenceItem()
}
