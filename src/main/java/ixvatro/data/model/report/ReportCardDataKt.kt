package ixvatro.data.model.report

import ixvatro.domain.model.report.ReportCardDomain

/**
 * milesDrivenYear receives the same milesDriven value as milesDriven, since the source data has no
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
            appDriverId = appDriverId,
            milesDrivenYear = milesDriven
        )
