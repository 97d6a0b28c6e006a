package ixvatro.data.model.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.report.TripDomain

/**
 * Only rowType, score, harshBrakingCount, rapidAccelerationCount and speedingCount are non-null,
 * so the generated adapter throws JsonDataException when any of them is absent or null in the
 * JSON. Every other key may be missing and becomes null. Distances, times and durations are kept
 * as raw strings, with no parsing in this class.
 */
@JsonClass(generateAdapter = true)
data class TripData(
    @Json(name = "appDriverName") val appDriverName: String?,
    @Json(name = "authorized") val authorized: Boolean?,
    @Json(name = "authorizedDistance") val authorizedDistance: String?,
    @Json(name = "distance") val distance: String?,
    @Json(name = "driveTime") val driveTime: String?,
    @Json(name = "driverName") val driverName: String?,
    @Json(name = "endDateTime") val endDateTime: Long?,
    @Json(name = "endLatitude") val endLatitude: Double?,
    @Json(name = "endLocation") val endLocation: String?,
    @Json(name = "endLongitude") val endLongitude: Double?,
    @Json(name = "eventDescription") val eventDescription: String?,
    @Json(name = "grade") val grade: String?,
    @Json(name = "harshBrakingCount") val harshBrakingCount: Int,
    @Json(name = "hasIdleAlert") val hasIdleAlert: Boolean?,
    @Json(name = "idleTime") val idleTime: String?,
    @Json(name = "miles") val miles: Int?,
    @Json(name = "rapidAccelerationCount") val rapidAccelerationCount: Int,
    @Json(name = "rowLabel") val rowLabel: String?,
    @Json(name = "rowType") val rowType: String,
    @Json(name = "score") val score: Int,
    @Json(name = "speedingCount") val speedingCount: Int,
    @Json(name = "startDateTime") val startDateTime: Long?,
    @Json(name = "startLatitude") val startLatitude: Double?,
    @Json(name = "startLocation") val startLocation: String?,
    @Json(name = "startLongitude") val startLongitude: Double?,
    @Json(name = "stopId") val stopId: Long?,
    @Json(name = "stopTime") val stopTime: String?,
    @Json(name = "stopTimeInDuration") val stopTimeInDuration: String?,
    @Json(name = "travelSegmentId") val travelSegmentId: Long?,
    @Json(name = "travelTime") val travelTime: String?,
    @Json(name = "unauthorizedDistance") val unauthorizedDistance: String?
)

/**
 * Passes each property through by name with no conversion, default or validation, so a null from
 * the JSON reaches TripDomain as null. A field added to TripData needs a matching argument here,
 * or its value never reaches TripDomain.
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
