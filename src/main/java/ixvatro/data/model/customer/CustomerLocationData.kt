/*
 * Holds one customer location as read from JSON: an id, a coordinates string, address parts, an
 * external id and an optional geofence, with every field nullable so absent keys simply stay null.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.geofence.GeofenceCustomerData

@JsonClass(generateAdapter = true)
data class CustomerLocationData(
    @Json(name = "customerLocationId") val customerLocationId: Long?,
    @Json(name = "coordinates") val coordinates: String?,
    @Json(name = "addressLine1") val addressLine1: String?,
    @Json(name = "addressLine2") val addressLine2: String?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "zip") val zip: String?,
    @Json(name = "geofence") val geofence: GeofenceCustomerData?,
)
