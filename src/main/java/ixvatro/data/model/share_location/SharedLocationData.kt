package ixvatro.data.model.share_location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedLocationData(
    @Json(name = "id")
    val id: Long,
    @Json(name = "driverId")
    val driverId: Long,
    @Json(name = "trackerName")
    val trackerName: String,
    @Json(name = "trackerAlias")
    val trackerAlias: String,
    @Json(name = "startTracking")
    val startTracking: String,
    @Json(name = "startTimestamp")
    val startTimestamp: String,
    @Json(name = "stopTracking")
    val stopTracking: String,
    @Json(name = "stopTimestamp")
    val stopTimestamp: String,
    @Json(name = "stopAddress")
    val stopAddress: String?,
    @Json(name = "geofenceId")
    val geofenceId: Long?,
    @Json(name = "requestCompanyId")
    val requestCompanyId: Long,
    @Json(name = "customerId")
    val customerId: Long?,
    @Json(name = "stopCustomerLocationId")
    val stopCustomerLocationId: Long?,
    @Json(name = "useStopTimeAsFallback")
    val useStopTimeAsFallback: Boolean,
    @Json(name = "stopTrackingFallback")
    val stopTrackingFallback: String?,
    @Json(name = "requestPersonId")
    val requestPersonId: Long,
    @Json(name = "zoneAbbr")
    val zoneAbbr: String,
    @Json(name = "link")
    val link: String,
    @Json(name = "stopLat")
    val stopLat: Float?,
    @Json(name = "stopLon")
    val stopLon: Float?,
    @Json(name = "companyId")
    val companyId: Long,
    @Json(name = "status")
    val status: String,
    @Json(name = "sharedLocationCustomer")
    val sharedLocationCustomer: SharedLocationCustomerData?,
    @Json(name = "sharedLocationGeofence")
    val sharedLocationGeofence: SharedLocationGeofenceData?,
    @Json(name = "completionTimestamp")
    val completionTimestamp: Long?,
    @Json(name = "completionTimestampLocal")
    val completionTimestampLocal: Long?,
    @Json(name = "startTimestampLocal")
    val startTimestampLocal: Long,
    @Json(name = "stopTimestampLocal")
    val stopTimestampLocal: Long?
)
