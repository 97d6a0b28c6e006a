/*
 * Holds one driver's daily report figures as an immutable value: distances in miles and
 * kilometres, drive, idle and stop durations, harsh-driving and speeding counts, top speeds, and a
 * score with grade.
 */
package ixvatro.domain.model.report

/**
 * Only appDriverId may be null; start and end dates are integer lists whose length goes unchecked
 * here, and Kotlin generates equals, hashCode and copy over every field.
 */
data class ReportDailyByDriverDomain(
    val appDriverId: Long?,
    val authorizedKilometersDriven: Int,
    val authorizedMilesDriven: Int,
    val averageIdleDuration: Int,
    val averageStopDuration: Int,
    val driveTime: Long,
    val driverId: Long,
    val endDate: List<Int>,
    val grade: String,
    val greatestSpeedOverLimit: Int,
    val greatestSpeedOverLimitKph: Int,
    val harshAccelerationEventCount: Int,
    val harshBrakingEventCount: Int,
    val id: Long,
    val idleAlertCount: Int,
    val idleEventCount: Int,
    val idleTime: Int,
    val kilometersDriven: Int,
    val majorSpeedingEventCount: Int,
    val milesDriven: Int,
    val minorSpeedingEventCount: Int,
    val score: Int,
    val speedingEventCount: Int,
    val startDate: List<Int>,
    val stopCount: Long,
    val stopTime: Int,
    val topSpeed: Int,
    val topSpeedKph: Int,
    val unauthorizedKilometersDriven: Int,
    val unauthorizedMilesDriven: Int
)
