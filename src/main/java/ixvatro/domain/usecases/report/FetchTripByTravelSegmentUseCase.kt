/*
 * Fetches the route for one travel segment by delegating to ReportRepository, with the call moved
 * onto the io dispatcher.
 */
package ixvatro.domain.usecases.report

import kotlinx.coroutines.withContext
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider
import javax.inject.Inject

class FetchTripByTravelSegmentUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The repository's Result is returned unchanged; no mapping or error handling happens here.
     */
    suspend operator fun invoke(travelSegmentId: Long): Result<RouteDomain> =
        withContext(dispatcher.io) {
            reportRepository.fetchTripByTravelSegmentId(travelSegmentId)
        }
}
