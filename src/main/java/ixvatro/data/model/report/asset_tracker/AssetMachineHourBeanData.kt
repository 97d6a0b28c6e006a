package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.report.asset_tracker.AssetMachineHourBeanDomain

@JsonClass(generateAdapter = true)
data class AssetMachineHourBeanData(
    @Json(name = "customerName")
    val customerName: String?,
    @Json(name = "deviceNbr")
    val deviceNbr: String,
    @Json(name = "deviceSerialNumber")
    val deviceSerialNumber: String,
    @Json(name = "deviceUUID")
    val deviceUUID: String,
    @Json(name = "distance")
    val distance: Double?,
    @Json(name = "driverId")
    val driverId: Long,
    @Json(name = "driverName")
    val driverName: String,
    @Json(name = "durationMinutes")
    val durationMinutes: Long?,
    @Json(name = "endAddress")
    val endAddress: String?,
    @Json(name = "endDateTime")
    val endDateTime: Long?,
    @Json(name = "endGeofenceName")
    val endGeofenceName: String?,
    @Json(name = "endLatitude")
    val endLatitude: Double?,
    @Json(name = "endLongitude")
    val endLongitude: Double?,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "fleetId")
    val fleetId: Long,
    @Json(name = "imei")
    val imei: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "machineHourSegmentType")
    val machineHourSegmentType: String,
    @Json(name = "minutesToNextSegment")
    val minutesToNextSegment: Long?,
    @Json(name = "segmentId")
    val segmentId: Long,
    @Json(name = "startAddress")
    val startAddress: String?,
    @Json(name = "startDateTime")
    val startDateTime: Long,
    @Json(name = "startGeofenceName")
    val startGeofenceName: String?,
    @Json(name = "startLatitude")
    val startLatitude: Double,
    @Json(name = "startLongitude")
    val startLongitude: Double
)

/**
 * Passes all 25 fields through unchanged, including their nullability: a null endDateTime or
 * distance stays null in the domain object. No default or fallback values are applied.
 */
fun AssetMachineHourBeanData.toDomain(): AssetMachineHourBeanDomain {
    // Named arguments make the listing order independent of the constructor order. A field added
    // to the data class is dropped unless it is also passed here.
    return AssetMachineHourBeanDomain(
        segmentId = segmentId,
        driverId = driverId,
        fleetId = fleetId,
        deviceNbr = deviceNbr,
        firstName = firstName,
        lastName = lastName,
        driverName = driverName,
        startDateTime = startDateTime,
        startLatitude = startLatitude,
        startLongitude = startLongitude,
        startAddress = startAddress,
        endDateTime = endDateTime,
        endLatitude = endLatitude,
        endLongitude = endLongitude,
        endAddress = endAddress,
        durationMinutes = durationMinutes,
        minutesToNextSegment = minutesToNextSegment,
        startGeofenceName = startGeofenceName,
        endGeofenceName = endGeofenceName,
        customerName = customerName,
        deviceSerialNumber = deviceSerialNumber,
        distance = distance,
        deviceUUID = deviceUUID,
        imei = imei,
        machineHourSegmentType = machineHourSegmentType
    )
}
