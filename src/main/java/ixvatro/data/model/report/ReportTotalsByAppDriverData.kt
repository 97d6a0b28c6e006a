package ixvatro.data.model.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.report.ReportTotalsByAppDriverDomain

/**
 * Each JSON key matches its property name, so renaming a property leaves the wire key unchanged.
 * Only appDriverId and originalAppDriverId may be null or absent. For any other key that is
 * missing or null, the generated adapter throws JsonDataException and the whole object fails to
 * parse. Int fields also reject numbers that are not exact integers, such as 12.5.
 */
@JsonClass(generateAdapter = true)
data class ReportTotalsByAppDriverData(
    @Json(name = "appDriverId") val appDriverId: Long?,
    @Json(name = "appDriverName") val appDriverName: String,
    @Json(name = "authorizedKilometersDriven") val authorizedKilometersDriven: Int,
    @Json(name = "authorizedMilesDriven") val authorizedMilesDriven: Int,
    @Json(name = "averageIdleDuration") val averageIdleDuration: Int,
    @Json(name = "averageStopDuration") val averageStopDuration: Int,
    @Json(name = "deviceReportType") val deviceReportType: String,
    @Json(name = "deviceReportTypeCode") val deviceReportTypeCode: String,
    @Json(name = "driveTime") val driveTime: Int,
    @Json(name = "driverId") val driverId: Long,
    @Json(name = "driverName") val driverName: String,
    @Json(name = "fleetId") val fleetId: Long,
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
    @Json(name = "originalAppDriverId") val originalAppDriverId: Long?,
    @Json(name = "originalDriverId") val originalDriverId: Long,
    @Json(name = "originalDriverName") val originalDriverName: String,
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
 * Copies the data one to one, with no defaults, validation or rounding, so a null appDriverId or
 * originalAppDriverId reaches the domain object as null. A field added to the data class is not
 * carried over unless it is also passed here.
 */
fun ReportTotalsByAppDriverData.toDomain(): ReportTotalsByAppDriverDomain {
    // Named arguments tie each value to its domain parameter by name, so the order of the domain
    // constructor's parameters does not matter.
    return ReportTotalsByAppDriverDomain(
        appDriverId = appDriverId,
        appDriverName= appDriverName,
        authorizedKilometersDriven= authorizedKilometersDriven,
        authorizedMilesDriven= authorizedMilesDriven,
        averageIdleDuration= averageIdleDuration,
        averageStopDuration= averageStopDuration,
        deviceReportType= deviceReportType,
        deviceReportTypeCode= deviceReportTypeCode,
        driveTime= driveTime,
        driverId= driverId,
        driverName= driverName,
        fleetId= fleetId,
        grade= grade,
        greatestSpeedOverLimit= greatestSpeedOverLimit,
        greatestSpeedOverLimitKph= greatestSpeedOverLimitKph,
        harshAccelerationEventCount= harshAccelerationEventCount,
        harshBrakingEventCount= harshBrakingEventCount,
        idleAlertCount= idleAlertCount,
        idleEventCount= idleEventCount,
        idleTime= idleTime,
        kilometersDriven= kilometersDriven,
        majorSpeedingEventCount= majorSpeedingEventCount,
        milesDriven= milesDriven,
        minorSpeedingEventCount= minorSpeedingEventCount,
        originalAppDriverId= originalAppDriverId,
        originalDriverId= originalDriverId,
        originalDriverName= originalDriverName,
        safetyEventCount= safetyEventCount,
        score= score,
        speedingEventCount= speedingEventCount,
        stopCount= stopCount,
        stopTime= stopTime,
        topSpeed= topSpeed,
        topSpeedKph= topSpeedKph,
        unauthorizedKilometersDriven= unauthorizedKilometersDriven,
        unauthorizedMilesDriven= unauthorizedMilesDriven,
    )
}
