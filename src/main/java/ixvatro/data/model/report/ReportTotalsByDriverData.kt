package ixvatro.data.model.report

import ixvatro.domain.model.report.ReportTotalsByDriverDomain

/**
 * Straight one-to-one copy. The current driver fields and originalDriverId, originalDriverName and
 * originalAppDriverId all pass through untouched, and neither unit system is computed from the
 * other.
 */
fun ReportTotalsByDriverData.toDomain(): ReportTotalsByDriverDomain {
    // Named arguments tie each value to its field regardless of parameter order. A new required
    // domain field breaks compilation here rather than shifting values.
    return ReportTotalsByDriverDomain(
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
