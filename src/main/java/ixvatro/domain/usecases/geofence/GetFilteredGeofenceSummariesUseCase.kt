package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use case to fetch geofence summaries filtered by a search query.
 * Interacts with the GeofenceRepository to perform the operation on a background thread.
 */
class GetFilteredGeofenceSummariesUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * Executes the use case to fetch geofence summaries based on a search query.
     * Ensures that the operation is performed on a background thread using [dispatcher.io].
     *
     * @param query The query string used to filter geofence summaries.
     * @return A [Result] containing a list of [GeofenceSummaryDomain] if successful, or an exception if an error occurs.
     */
    suspend operator fun invoke(query: String): Result<List<GeofenceSummaryDomain>> =
        withContext(dispatcher.io) {
            // The query is passed through unchanged, with no trimming or blank check here. An
            // empty string reaches the repository as is, and any filtering rule for it lives
            // there.
            geofenceRepository.getFilteredGeofenceSummaries(query)
        }
}
