/*
 * Loads a page of geofence summaries on the provider's io dispatcher, returning the repository's
 * Result as is.
 */
package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetGeofenceSummariesUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(page: Int): Result<List<GeofenceSummaryDomain>> {
        return withContext(dispatcher.io) {
            // The page is passed on without checks, so its bounds and numbering are the
            // repository's to define.
            geofenceRepository.getGeofenceSummaries(page = page)
        }
    }
}
