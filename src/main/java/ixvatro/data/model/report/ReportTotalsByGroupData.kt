package ixvatro.data.model.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.report.ReportTotalsByGroupDomain

@JsonClass(generateAdapter = true)
data class ReportTotalsByGroupData(
    @Json(name = "authorizedKilometersDriven") val authorizedKilometersDriven: Int,
    @Json(name = "authorizedMilesDriven") val authorizedMilesDriven: Int,
    @Json(name = "averageIdleDuration") val averageIdleDuration: Int,
    @Json(name = "averageStopDuration") val averageStopDuration: Int,
    @Json(name = "driveTime") val driveTime: Int,
    @Json(name = "driverCount") val driverCount: Int,
    @Json(name = "fleetId") val fleetId: Long,
    @Json(name = "fleetName") val fleetName: String,
    @Json(name = "grade") val grade: String,
    @Json(name = "greatestSpeedOverLimit") val greatestSpeedOverLimit: Int,
    @Json(name = "greatestSpeedOverLimitKph") val greatestSpeedOverLimitKph: Int,
    @Json(name = "harshAccelerationEventCount") val harshAccelerationEventCount: Int,
    @Json(name = "harshBrakingEventCount") val harshBrakingEventCount: Int,
    @Json(name = "idleAlertCount") val idleAlertCount: Int,
    @Json(name = "idleEventCount") val idleEventCount: Int,
    @Json(name = "idleTime") val idleTime: Int,
    @Json(name = "kilometersDriven") val kilometersDriven: Int,
    @Json(name = "majorSpeedingEventCount") val majorSpeedingEventCount: Int,
    @Json(name = "milesDriven") val milesDriven: Int,
    @Json(name = "minorSpeedingEventCount") val minorSpeedingEventCount: Int,
    @Json(name = "safetyEventCount") val safetyEventCount: Int,
    @Json(name = "score") val score: Int,
    @Json(name = "speedingEventCount") val speedingEventCount: Int,
    @Json(name = "stopCount") val stopCount: Int,
    @Json(name = "stopTime") val stopTime: Int,
    @Json(name = "topSpeed") val topSpeed: Int,
    @Json(name = "topSpeedKph") val topSpeedKph: Int,
    @Json(name = "unauthorizedKilometersDriven") val unauthorizedKilometersDriven: Int,
    @Json(name = "unauthorizedMilesDriven") val unauthorizedMilesDriven: Int
)

/**
 * Named arguments bind each value to the domain parameter of the same name, so the argument order
 * here does not need to follow the domain constructor's order.
 */
fun ReportTotalsByGroupData.toDomain(): ReportTotalsByGroupDomain {
    // Adding a field to this JSON model needs a matching line here and a matching domain
    // parameter. Without them, the new value is decoded but never reaches the domain model.
    return ReportTotalsByGroupDomain(
            authorizedKilometersDriven = authorizedKilometersDriven,
            authorizedMilesDriven = authorizedMilesDriven,
            averageIdleDuration = averageIdleDuration,
            averageStopDuration = averageStopDuration,
            driveTime = driveTime,
            driverCount = driverCount,
            fleetId = fleetId,
            fleetName = fleetName,
            grade = grade,
            greatestSpeedOverLimit = greatestSpeedOverLimit,
            greatestSpeedOverLimitKph = greatestSpeedOverLimitKph,
            harshAccelerationEventCount = harshAccelerationEventCount,
            harshBrakingEventCount = harshBrakingEventCount,
            idleAlertCount = idleAlertCount,
            idleEventCount = idleEventCount,
            idleTime = idleTime,
            kilometersDriven = kilometersDriven,
            majorSpeedingEventCount = majorSpeedingEventCount,
            milesDriven = milesDriven,
            minorSpeedingEventCount = minorSpeedingEventCount,
            safetyEventCount = safetyEventCount,
            score = score,
            speedingEventCount = speedingEventCount,
            stopCount = stopCount,
            stopTime = stopTime,
            topSpeed = topSpeed,
            topSpeedKph = topSpeedKph,
            unauthorizedKilometersDriven = unauthorizedKilometersDriven,
            unauthorizedMilesDriven = unauthorizedMilesDriven
    )
}
