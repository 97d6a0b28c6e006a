/*
 * Holds a notification form response with optional data and statusCode, both defaulting to null.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationFormData(
    @Json(name = "data") val data: Data? = null,
    @Json(name = "statusCode") val statusCode: String? = null
)
