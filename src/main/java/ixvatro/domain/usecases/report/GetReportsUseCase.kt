/*
 * Passes a date range and the group, vehicle-driver and app-driver id lists straight to
 * ReportRepository.getReports, and returns its Result without change.
 */
package ixvatro.domain.usecases.report

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.report.ReportsDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetReportsUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        startDate: String,
        endDate: String,
        groupIds: List<Long>,
        vehicleDriverIds: List<Long>,
        appDriverIds: List<Long>
    ): Result<ReportsDomain> {
        // Switching to dispatcher.io runs the repository call off the caller's dispatcher.
        return withContext(dispatcher.io) {
            reportRepository.getReports(startDate, endDate, groupIds, vehicleDriverIds, appDriverIds)
        }
    }
}
