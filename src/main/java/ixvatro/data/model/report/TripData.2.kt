package ixvatro.data.model.report

import com.squareup.moshi.JsonClass
import ixvatro.domain.model.report.TripDomain

@JsonClass(generateAdapter = true)
data class TripData(

    val appDriverName: String?,

    val authorized: Boolean?,

    val authorizedDistance: String?,

    val distance: String?,

    val driveTime: String?,

    val driverName: String?,

    val endDateTime: Long?,

    val endLatitude: Double?,

    val endLocation: String?,

    val endLongitude: Double?,

    val eventDescription: String?,

    val grade: String?,

    val harshBrakingCount: Int,

    val hasIdleAlert: Boolean?,

    val idleTime: String?,

    val miles: Int?,

    val rapidAccelerationCount: Int,

    val rowLabel: String?,

    val rowType: String,

    val score: Int,

    val speedingCount: Int,

    val startDateTime: Long?,

    val startLatitude: Double?,

    val startLocation: String?,

    val startLongitude: Double?,

    val stopId: Long?,

    val stopTime: String?,

    val stopTimeInDuration: String?,

    val travelSegmentId: Long?,

    val travelTime: String?,

    val unauthorizedDistance: String?,
)

/**
 * Copies every property across by name with no conversion or defaults, so nulls reach TripDomain
 * unchanged.
 */
fun TripData.toDomain() = TripDomain(
    appDriverName = appDriverName,
    authorized = authorized,
    authorizedDistance = authorizedDistance,
    distance = distance,
    driveTime = driveTime,
    driverName = driverName,
    endDateTime = endDateTime,
    endLatitude = endLatitude,
    endLocation = endLocation,
    endLongitude = endLongitude,
    eventDescription = eventDescription,
    grade = grade,
    harshBrakingCount = harshBrakingCount,
    hasIdleAlert = hasIdleAlert,
    idleTime = idleTime,
    miles = miles,
    rapidAccelerationCount = rapidAccelerationCount,
    rowLabel = rowLabel,
    rowType = rowType,
    score = score,
    speedingCount = speedingCount,
    startDateTime = startDateTime,
    startLatitude = startLatitude,
    startLocation = startLocation,
    startLongitude = startLongitude,
    stopId = stopId,
    stopTime = stopTime,
    stopTimeInDuration = stopTimeInDuration,
    travelSegmentId = travelSegmentId,
    travelTime = travelTime,
    unauthorizedDistance = unauthorizedDistance
)
