/*
 * Holds one geofence activity record in the shape the JSON carries and turns it into the domain
 * model. Moshi fills it through the generated adapter in this package, where the four non-null
 * properties (id, driverName, fenceUUID, enterDateTime) must be present and non-null, while every
 * other property may be absent or null.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.geofence.GeofenceActivitiesDomain

/**
 * With generateAdapter = true, Moshi looks for a class named after this one with a JsonAdapter
 * suffix, which is GeofenceActivitiesDataJsonAdapter here, so renaming or moving either class
 * breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class GeofenceActivitiesData(
    @Json(name = "id")
    val id: Long,
    @Json(name = "driverId")
    val driverId: Long?,
    @Json(name = "driverName")
    val driverName: String,
    @Json(name = "appDriverId")
    val appDriverId: Long?,
    @Json(name = "appDriverName")
    val appDriverName: String?,
    @Json(name = "fenceUUID")
    val fenceUUID: String,
    @Json(name = "fenceId")
    val fenceId: Long?,
    @Json(name = "fenceName")
    val fenceName: String?,
    @Json(name = "customerLocationId")
    val customerLocationId: Long?,
    @Json(name = "enterDateTime")
    val enterDateTime: Long,
    @Json(name = "exitDateTime")
    val exitDateTime: Long?,
    @Json(name = "fenceGroup")
    val fenceGroup: String?,
    @Json(name = "timeInFenceSelectedRange")
    val timeInFenceSelectedRange: Long?,
    @Json(name = "totalTimeInFence")
    val totalTimeInFence: Long?,
    @Json(name = "customerName")
    val customerName: String?,
    @Json(name = "imei")
    val imei: String?,
    @Json(name = "deviceUUID")
    val deviceUUID: String?,
    @Json(name = "deviceSerialNumber")
    val deviceSerialNumber: String?,
)

/**
 * Copies each property by name with no defaults or conversions, so nullability carries over
 * unchanged; the named arguments make the differing argument order harmless.
 */
fun GeofenceActivitiesData.toDomain(): GeofenceActivitiesDomain = GeofenceActivitiesDomain(
    id = id,
    driverId = driverId,
    driverName = driverName,
    appDriverId = appDriverId,
    appDriverName = appDriverName,
    fenceUUID = fenceUUID,
    fenceId = fenceId,
    fenceName = fenceName,
    enterDateTime = enterDateTime,
    exitDateTime = exitDateTime,
    timeInFenceSelectedRange = timeInFenceSelectedRange,
    totalTimeInFence = totalTimeInFence,
    fenceGroup = fenceGroup,
    customerName = customerName,
    customerLocationId = customerLocationId,
    imei = imei,
    deviceUUID = deviceUUID,
    deviceSerialNumber = deviceSerialNumber
)
