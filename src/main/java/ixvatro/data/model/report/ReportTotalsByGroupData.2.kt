package ixvatro.data.model.report

import ixvatro.domain.model.report.ReportTotalsByGroupDomain

/**
 * Copies every field one-to-one with no unit conversion. Miles and kilometres, and top speed in
 * both units, pass through as received. The domain model keeps both units side by side instead of
 * deriving one from the other, so a wrong value in one unit is never corrected from the other.
 */
fun ReportTotalsByGroupData.toDomain(): ReportTotalsByGroupDomain {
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
