/*
 * Holds one immutable report record of driving totals for a fleet: distances in both kilometres
 * and miles, event counts, durations, speeds, a score and a grade, with start and end dates kept
 * as integer lists.
 */
package ixvatro.domain.model.report

/**
 * Being a data class, its equals, hashCode and copy cover every constructor field, so the two date
 * lists are compared element by element.
 */
data class ReportDailyByGroupDomain (
    val authorizedKilometersDriven: Int,
    val authorizedMilesDriven: Int,
    val averageIdleDuration: Int,
    val averageStopDuration: Int,
    val driveTime: Int,
    val endDate: List<Int>,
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
    val milesDriven: Int,
    val distanceDriven: Int,
    val majorSpeedingEventCount: Int,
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
