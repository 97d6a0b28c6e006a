package ixvatro.data.model.report

import ixvatro.domain.model.report.ReportCardDomain

/**
 * totalDistanceDriven receives the same milesDriven value as milesDriven, since the source data has no
 * separate yearly figure.
 */
fun ReportCardData.toDomain(): ReportCardDomain
    = ReportCardDomain(
            dailyTotals = dailyTotals.map( ReportDailyByGroupData::toDomain),
            grade = grade,
            harshAccelerationEventCount = harshAccelerationEventCount,
            harshBrakingEventCount = harshBrakingEventCount,
            milesDriven = milesDriven,
            month = month,
            score = score,
            speedingEventCount = speedingEventCount,
            vehicleDriverId = vehicleDriverId,
            year = year,
            driverId = appDriverId,
            totalDistanceDriven = milesDriven
        )
