/*
 * Holds one customer visit as read from JSON. Each JSON key matches its property name, and only
 * visitId and visitStartDate are non-null, so every other field may come back null.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.geofence.GeofenceCustomerData

/**
 * With generateAdapter set, Moshi finds CustomerVisitDataJsonAdapter by its name and uses it for
 * this class.
 */
@JsonClass(generateAdapter = true)
data class CustomerVisitData(
    @Json(name = "visitId") val visitId: Long,
    @Json(name = "customerId") val customerId: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "visitStartDate") val visitStartDate: Long,
    @Json(name = "visitEndDate") val visitEndDate: Long?,
    @Json(name = "trackerName") val trackerName: String?,
    @Json(name = "driverName") val driverName: String?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "geofence") val geofence: GeofenceCustomerData?,
    @Json(name = "photos") val photos: List<PhotoUrlData>?
)
