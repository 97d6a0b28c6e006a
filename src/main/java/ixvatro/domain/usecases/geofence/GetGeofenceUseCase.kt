/*
 * Looks up a single geofence by UUID on the provider's io dispatcher and returns the repository's
 * Result.
 */
package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetGeofenceUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke(geofenceUUID: String): Result<GeofenceDomain?> {
        return withContext(dispatcher.io) {
            // A successful Result may hold null, which callers must handle separately from
            // failure.
            geofenceRepository.getGeofence(geofenceUUID = geofenceUUID)
        }
    }
}
