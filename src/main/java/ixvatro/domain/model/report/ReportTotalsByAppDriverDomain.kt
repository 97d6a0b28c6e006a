/*
 * Holds one row of per-driver report totals as an immutable data class, with no logic of its own.
 */
package ixvatro.domain.model.report

/**
 * Because this is a data class, equals, hashCode, toString and copy use every constructor field.
 * Only appDriverId and originalAppDriverId may be null. Nothing checks that paired values, such as
 * milesDriven and kilometersDriven or topSpeed and topSpeedKph, agree.
 */
data class ReportTotalsByAppDriverDomain(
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
