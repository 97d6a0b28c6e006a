/*
 * Sends an update payload for a geofence's notification to the repository on the provider's io
 * dispatcher and returns what the repository reports.
 */
package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.GeofenceNotificationDomain
import ixvatro.domain.model.geofence.UpdateGeofenceNotificationDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateGeofenceNotificationUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(geofenceUUID: String, payload: UpdateGeofenceNotificationDomain): Result<GeofenceNotificationDomain?> {
        return withContext(dispatcher.io) {
            // UUID and payload pass through unaltered, and a successful Result may still hold a
            // null notification.
            geofenceRepository.updateGeofenceNotification(
                geofenceUUID = geofenceUUID,
                payload = payload
            )
        }
    }
}
