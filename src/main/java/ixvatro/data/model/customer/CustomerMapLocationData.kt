/*
 * A customer location reduced to a required, non-null id and an optional geofence.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.geofence.GeofenceCustomerData

@JsonClass(generateAdapter = true)
data class CustomerMapLocationData(
    @Json(name = "customerLocationId") val customerLocationId: Long,
    @Json(name = "geofence") val geofence: GeofenceCustomerData?,
)
