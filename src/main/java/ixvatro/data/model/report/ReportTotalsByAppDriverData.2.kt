package ixvatro.data.model.report

import ixvatro.domain.model.report.ReportTotalsByAppDriverDomain

/**
 * Copies every field across unchanged by name. Nothing is converted, rounded or defaulted, so
 * miles and kilometers, and speeds with their Kph twins, arrive exactly as the data layer held
 * them.
 */
fun ReportTotalsByAppDriverData.toDomain(): ReportTotalsByAppDriverDomain {
    // Named arguments keep each value on its own field if the domain constructor's parameters are
    // reordered. A field added there without a default stops this from compiling.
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
