/*
 * Carries the fields for updating a geofence notification: the three alert lists are required, and
 * every other field may be null.
 */
package ixvatro.domain.model.geofence

data class UpdateGeofenceNotificationDomain(
    val notificationName: String?,
    val trackers: List<String>?,
    val drivers: List<Long>?,
    val groups: List<Long>?,
    val monitorAll: Boolean?,
    val emailAlerts: List<String>,
    val appAlerts: List<Long>,
    val textAlerts: List<String>,
    val frequency: String?
)
