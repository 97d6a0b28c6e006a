/*
 * Loads one driver's trips between two Long timestamps on the io dispatcher. Any trip with no
 * travelSegmentId is dropped, and the rest come back in reverse repository order. A failed Result
 * passes through untouched.
 */
package ixvatro.domain.usecases.report

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use Case responsible for retrieving the safety report for vehicle
 */
class GetSafetyReportForVehicleUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(
        startDate: Long,
        endDate: Long,
        driverId: Long
    ): Result<List<TripDomain>> = withContext(dispatcher.io) {
        val safetyReportForVehicleState =
            reportRepository.getSafetyReportForVehicle(startDate, endDate, driverId)

        if (safetyReportForVehicleState.isSuccess) {
            val trips = safetyReportForVehicleState.getOrThrow()

            // filterNot keeps the relative order before reversed flips it. For example, trips A, B
            // (null segment) and C come back as C, A.
            Result.success(trips.filterNot { it.travelSegmentId == null }.reversed())
        } else {
            safetyReportForVehicleState
        }
    }
}
