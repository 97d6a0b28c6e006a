package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Retrieves geofence groups from the repository using a coroutine.
 *
 * @param geofenceRepository The repository used to fetch geofence groups.
 * @param dispatcher Provides the dispatcher for performing I/O operations.
 */
class GetGeofenceGroupsUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * Executes the use case to fetch geofence groups from the repository.
     *
     * @return A [Result] containing a list of geofence groups, or an exception if the operation fails.
     */
    suspend operator fun invoke(): Result<List<String>> = withContext(dispatcher.io) {
        // Groups come back as plain strings. The repository's Result is returned unchanged, and
        // the call runs on the IO dispatcher.
        geofenceRepository.getGeofenceGroups()
    }
}
