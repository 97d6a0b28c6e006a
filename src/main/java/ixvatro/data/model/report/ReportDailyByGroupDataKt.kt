/*
 * Converts the JSON report model into ReportDailyByGroupDomain by copying each field across under
 * the same name. The JvmName annotation sets the name of the Java-visible class that holds this
 * top-level extension function.
 */
@file:JvmName("ReportDailyByGroupDataKt")

package ixvatro.data.model.report

import ixvatro.domain.model.report.ReportDailyByGroupDomain

/**
 * Apart from the one-to-one copies, distanceDriven is filled from milesDriven, not
 * kilometersDriven. A report with milesDriven 12 and kilometersDriven 19 therefore gets
 * distanceDriven 12.
 */
fun ReportDailyByGroupData.toDomain() = ReportDailyByGroupDomain(
    authorizedKilometersDriven = authorizedKilometersDriven,
    authorizedMilesDriven = authorizedMilesDriven,
    averageIdleDuration = averageIdleDuration,
    averageStopDuration = averageStopDuration,
    driveTime = driveTime,
    endDate = endDate,
    fleetId = fleetId,
    grade = grade,
    greatestSpeedOverLimit = greatestSpeedOverLimit,
    greatestSpeedOverLimitKph= greatestSpeedOverLimitKph,
    harshAccelerationEventCount = harshAccelerationEventCount,
    harshBrakingEventCount = harshBrakingEventCount,
    idleAlertCount = idleAlertCount,
    idleEventCount = idleEventCount,
    idleTime = idleTime,
    kilometersDriven = kilometersDriven,
    milesDriven =  milesDriven,
    majorSpeedingEventCount = majorSpeedingEventCount,
    distanceDriven = milesDriven,
    minorSpeedingEventCount = minorSpeedingEventCount,
    score = score,
    speedingEventCount = speedingEventCount,
    startDate = startDate,
    stopCount = stopCount,
    stopTime = stopTime,
    topSpeed = topSpeed,
    topSpeedKph = topSpeedKph,
    unauthorizedKilometersDriven = unauthorizedKilometersDriven,
    unauthorizedMilesDriven = unauthorizedMilesDriven
)
