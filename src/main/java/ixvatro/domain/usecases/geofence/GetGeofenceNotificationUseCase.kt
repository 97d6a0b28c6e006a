/*
 * Fetches one geofence's notification by UUID through the repository, running the call on the
 * provider's io dispatcher.
 */
package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.GeofenceNotificationDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetGeofenceNotificationUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(geofenceUUID: String): Result<GeofenceNotificationDomain?> {
        // withContext suspends the caller until the block finishes and returns the repository's
        // Result unchanged, null value included.
        return withContext(dispatcher.io) {
            geofenceRepository.getGeofenceNotification(
                geofenceUUID = geofenceUUID
            )
        }
    }
}
