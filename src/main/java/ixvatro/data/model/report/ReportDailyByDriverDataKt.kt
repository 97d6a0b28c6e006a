/*
 * Converts the parsed per-driver daily record into its domain model. The JvmName gives Java
 * callers the class name ReportDailyByDriverDataKt.
 */
@file:JvmName("ReportDailyByDriverDataKt")

package ixvatro.data.model.report

import ixvatro.domain.model.report.ReportDailyByDriverDomain

/**
 * Arguments bind to constructor parameters by position. Most are Int, so an order mismatch would
 * still compile but swap values.
 */
fun ReportDailyByDriverData.toDomain(): ReportDailyByDriverDomain = ReportDailyByDriverDomain(
    this.appDriverId,
    authorizedKilometersDriven,
    authorizedMilesDriven,
    averageIdleDuration,
    averageStopDuration,
    driveTime,
    driverId,
    endDate,
    grade,
    greatestSpeedOverLimit,
    greatestSpeedOverLimitKph,
    harshAccelerationEventCount,
    harshBrakingEventCount,
    id,
    idleAlertCount,
    idleEventCount,
    idleTime,
    kilometersDriven,
    majorSpeedingEventCount,
    milesDriven,
    minorSpeedingEventCount,
    score,
    speedingEventCount,
    startDate,
    stopCount,
    stopTime,
    topSpeed,
    topSpeedKph,
    unauthorizedKilometersDriven,
    unauthorizedMilesDriven,
)
