/*
 * Loads asset tracker reports for a date range, filtered by group, vehicle-driver and app-driver
 * ids, by delegating to ReportRepository and returning its Result as is.
 */
package ixvatro.domain.usecases.report

import kotlinx.coroutines.withContext
import ixvatro.domain.model.report.asset_tracker.AssetReportsDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider
import javax.inject.Inject

class GetAssetTrackerReportsUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider
) {

    /**
     * Every filter is passed through as given. The call runs on the io dispatcher.
     */
    suspend operator fun invoke(
        startDate: String,
        endDate: String,
        groupIds: List<Long>,
        vehicleDriverIds: List<Long>,
        appDriverIds: List<Long>
    ): Result<AssetReportsDomain> =
        withContext(dispatcher.io) {
            // The argument order must match the repository's parameter order: both dates are
            // Strings and all three id filters are List<Long>, so a swapped pair would still
            // compile.
            reportRepository.getAssetTrackerReports(
                startDate,
                endDate,
                groupIds,
                vehicleDriverIds,
                appDriverIds
            )
        }
}
