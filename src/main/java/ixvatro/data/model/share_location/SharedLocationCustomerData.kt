/*
 * Holds one customer entry from shared-location JSON, in which only the id and the name must be
 * present, while the address, coordinates and geofence may be null.
 */
package ixvatro.data.model.share_location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedLocationCustomerData(
    @Json(name = "customerId") val customerId: Long,
    @Json(name = "customerName") val customerName: String,
    @Json(name = "customerLocationAddress") val customerLocationAddress: String?,
    @Json(name = "customerLocationLat") val customerLocationLat: Float?,
    @Json(name = "customerLocationLon") val customerLocationLon: Float?,
    @Json(name = "customerLocationGeofence") val customerLocationGeofence: SharedLocationGeofenceData?
)
