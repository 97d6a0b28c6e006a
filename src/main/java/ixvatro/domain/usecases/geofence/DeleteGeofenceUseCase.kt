/*
 * Deletes one geofence by its UUID string through the repository on the IO dispatcher and returns
 * the repository's Result of String as given.
 */
package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class DeleteGeofenceUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(
        geofenceUUID: String,
    ): Result<String> = withContext(dispatcher.io) {
        geofenceRepository.deleteGeofence(geofenceUUID)
    }
}
