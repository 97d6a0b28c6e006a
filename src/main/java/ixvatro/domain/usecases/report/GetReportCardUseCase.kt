/*
 * Fetches a report card for a driver or tracker and a month, then adapts it to the account's unit
 * setting. Under metric units the total is converted with MapUtil, and each daily total takes its
 * kilometersDriven value in its milesDriven field. Daily totals are also filtered and ordered by
 * the third element of their startDate. A failed repository Result is returned unchanged.
 */
package ixvatro.domain.usecases.report

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.report.ReportCardDomain
import ixvatro.domain.repositories.AccountSettingsRepository
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.MapUtil
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use Case responsible for retrieving the report card
 */
class GetReportCardUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider,
    private val accountSettingsRepository: AccountSettingsRepository
) {
    suspend operator fun invoke(
        trackerId: Long?,
        driverId: Long?,
        month: Int,
        year: Int
    ): Result<ReportCardDomain> = withContext(dispatcher.io) {
        val isMetricUnit = accountSettingsRepository.getAccountSettings().metricUnits
        val reportCardDomain =
            reportRepository.getReportCard(driverId, trackerId, month, year)

        if (reportCardDomain.isSuccess) {
            val domain = reportCardDomain.getOrThrow()

            val totalMiles = if (isMetricUnit)
                MapUtil.milesToKilometers(domain.milesDriven) else domain.milesDriven

            val dailyTotals = domain.dailyTotals
                // Keep only the totals whose fleetId is 0
                .filter { it.fleetId == 0L }
                .map {
                // Daily values are not converted with MapUtil: the stored kilometer figure is
                // copied over, so milesDriven holds kilometers when the account uses metric units.
                it.copy(milesDriven = if (isMetricUnit) it.kilometersDriven else it.milesDriven)
            }.sortedBy { it.startDate[2] }

            Result.success(
                domain.copy(
                    milesDriven = totalMiles,
                    dailyTotals = dailyTotals
                )
            )
        } else {
            reportCardDomain
        }
    }
}
