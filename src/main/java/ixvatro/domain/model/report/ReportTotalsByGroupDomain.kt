/*
 * Holds one fleet group's aggregate report figures: distance in both miles and kilometers with
 * separate authorized and unauthorized values, top and over-limit speeds in both units, counts of
 * safety, speeding, idle and stop events, time totals, and a numeric score beside a text grade.
 */
package ixvatro.domain.model.report

/**
 * Being a data class, equality compares every field, so two entries sharing a fleetId but
 * differing in any total are unequal.
 */
data class ReportTotalsByGroupDomain(
    val authorizedKilometersDriven: Int,
    val authorizedMilesDriven: Int,
    val averageIdleDuration: Int,
    val averageStopDuration: Int,
    val driveTime: Int,
    val driverCount: Int,
    val fleetId: Long,
    val fleetName: String,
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
