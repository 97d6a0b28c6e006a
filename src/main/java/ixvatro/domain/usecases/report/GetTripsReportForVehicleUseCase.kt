/*
 * Loads trip rows for a date range and driverId on the IO dispatcher. It keeps only rows that
 * belong to a travel segment and returns them in reverse order. A failed Result passes through
 * unmapped.
 */
package ixvatro.domain.usecases.report

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetTripsReportForVehicleUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<List<TripDomain>> {
        return withContext(dispatcher.io) {
            reportRepository.getTripsReportForVehicle(startDate, endDate, driverId)
                .map { trips ->
                    val tripsFilter = trips.filter {
                        // Both null and 0 count as having no segment. For example, ids [null, 0,
                        // 7] leave only the row with 7.
                        it.travelSegmentId != null && it.travelSegmentId != 0L
                    }
                    tripsFilter.reversed()
                }
        }
    }
}
