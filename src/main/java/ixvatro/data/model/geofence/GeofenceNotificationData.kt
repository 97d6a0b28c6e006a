package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-nullable properties (notificationName, geofenceId, monitorAll and the three alert lists)
 * must be present and non-null in the JSON, or reading fails.
 */
@JsonClass(generateAdapter = true)
data class GeofenceNotificationData(
    @Json(name = "notificationId") val notificationId: Long?,
    @Json(name = "notificationName") val notificationName: String,
    @Json(name = "geofenceName") val geofenceName: String?,
    @Json(name = "geofenceType") val geofenceType: String?,
    @Json(name = "geofenceId") val geofenceId: Long,
    @Json(name = "trackers") val trackers: List<String>?,
    @Json(name = "drivers") val drivers: List<Long>?,
    @Json(name = "groups") val groups: List<Long>?,
    @Json(name = "monitorAll") val monitorAll: Boolean,
    @Json(name = "emailAlerts") val emailAlerts: List<String>,
    @Json(name = "appAlerts") val appAlerts: List<Long>,
    @Json(name = "textAlerts") val textAlerts: List<String>,
    @Json(name = "frequency") val frequency: String?,
    @Json(name = "entityType") val entityType: String?,
    @Json(name = "editDate") val editDate: String?,
)
