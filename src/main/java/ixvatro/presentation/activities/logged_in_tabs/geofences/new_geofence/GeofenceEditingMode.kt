/*
 * NewGeofenceActivity switches its tap, drag, delete, reset and save handlers on this value, which
 * is kept in the view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence

/**
 * What a tap on the geofence map does: place a circle's center, then adjust its radius; place
 * polygon points; or place a landmark.
 */
enum class GeofenceEditingMode {
    circle_first_point,
    circle_adjusting_radius,
    polygon_editing,
    landmark_editing
}
