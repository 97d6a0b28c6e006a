/*
 * Holds the JSON request body for updating a geofence notification; each property maps to the JSON
 * key of the same name.
 */
package ixvatro.data.webservice.authorized.geofences.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the three alert lists are non-nullable, so reading JSON that omits them or sets them to
 * null fails instead of producing a body.
 */
@JsonClass(generateAdapter = true)
data class UpdateGeofenceNotificationBody(
    @Json(name = "notificationName")
    val notificationName: String?,
    @Json(name = "trackers")
    val trackers: List<String>?,
    @Json(name = "drivers")
    val drivers: List<Long>?,
    @Json(name = "groups")
    val groups: List<Long>?,
    @Json(name = "monitorAll")
    val monitorAll: Boolean?,
    @Json(name = "emailAlerts")
    val emailAlerts: List<String>,
    @Json(name = "appAlerts")
    val appAlerts: List<Long>,
    @Json(name = "textAlerts")
    val textAlerts: List<String>,
    @Json(name = "frequency")
    val frequency: String?,
)
