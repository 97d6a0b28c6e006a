package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.model

/**
 * A day's section header in the geofence activity list; title is the formatted day.
 */
data class GeofenceActivityDailyHeader(val title: String)
