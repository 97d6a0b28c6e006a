/*
 * Runs the usage-hours report request for a date range and driverId on the IO dispatcher. It
 * returns the repository's Result as it is, with no filtering or mapping, so only the thread the
 * work runs on changes.
 */
package ixvatro.domain.usecases.report

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.report.asset_tracker.AssetTotalByDriverDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetUsageHoursReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<AssetTotalByDriverDomain> {
        return withContext(dispatcher.io) {
            reportRepository.getUsageHoursReport(startDate, endDate, driverId)
        }
    }

}
