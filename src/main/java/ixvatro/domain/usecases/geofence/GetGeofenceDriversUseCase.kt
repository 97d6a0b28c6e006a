package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.GeofenceDriverDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use case responsible for retrieving geofence drivers from the repository.
 *
 * This use case interacts with the GeofenceRepository to fetch a list of geofence drivers.
 * It ensures that the operation is performed on a background thread using the provided DispatchersProvider.
 *
 * @param geofenceRepository The repository interface used to access geofence data.
 * @param dispatcher Provides the appropriate dispatcher for background operations.
 */
class GetGeofenceDriversUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * Executes the use case to fetch geofence drivers from the repository.
     *
     * This suspending function retrieves a list of geofence drivers asynchronously and handles the operation on a background thread
     * to avoid blocking the main thread.
     *
     * @return A [Result] containing a list of [GeofenceDriverDomain] on success, or an exception on failure.
     */
    suspend operator fun invoke(): Result<List<GeofenceDriverDomain>> = withContext(dispatcher.io) {
        // Unlike the activities use case, no account role is checked here. Every caller gets the
        // repository's driver list unchanged, and the call runs on the IO dispatcher.
        geofenceRepository.getGeofenceDrivers()
    }
}
