/*
 * Carries a set of report totals as an immutable value with no logic of its own; as a data class
 * it gets structural equals, hashCode, toString, copy and componentN functions from Kotlin.
 */
package ixvatro.domain.model.report

/**
 * Each property is a val, so changes need copy(). Paired fields such as milesDriven and
 * kilometersDriven, or topSpeed and topSpeedKph, are not kept consistent here; whoever builds an
 * instance must fill both. Only appDriverId and originalAppDriverId can be null.
 */
data class ReportTotalsByDriverDomain(
    val appDriverId: Long?,
    val appDriverName: String,
    val authorizedKilometersDriven: Int,
    val authorizedMilesDriven: Int,
    val averageIdleDuration: Int,
    val averageStopDuration: Int,
    val deviceReportType: String,
    val deviceReportTypeCode: String,
    val driveTime: Int,
    val driverId: Long,
    val driverName: String,
    val fleetId: Long,
    val grade: String,
    val greatestSpeedOverLimit: Int,
    val greatestSpeedOverLimitKph: Int,
    val harshAccelerationEventCount: Int,
    val harshBrakingEventCount: Int,
    val idleAlertCount: Int,
    val idleEventCount: Int,
    val idleTime: Int,
    val kilometersDriven: Int,
    val majorSpeedingEventCount: Int,
    val milesDriven: Int,
    val minorSpeedingEventCount: Int,
    val originalAppDriverId: Long?,
    val originalDriverId: Long,
    val originalDriverName: String,
    val safetyEventCount: Int,
    val score: Int,
    val speedingEventCount: Int,
    val stopCount: Int,
    val stopTime: Int,
    val topSpeed: Int,
    val topSpeedKph: Int,
    val unauthorizedKilometersDriven: Int,
    val unauthorizedMilesDriven: Int
)
