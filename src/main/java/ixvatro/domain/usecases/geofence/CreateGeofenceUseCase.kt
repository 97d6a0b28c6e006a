/*
 * Creates a geofence by forwarding every field unchanged to the repository on the IO dispatcher
 * and returns the repository's Result, which holds the created ids as CreateGeofenceIdsDomain.
 */
package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.CreateGeofenceIdsDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateGeofenceUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The nullable fence group and tracker, driver and group lists are neither defaulted nor
     * checked here, and any failure the repository reports reaches the caller inside the Result.
     */
    suspend operator fun invoke(
        name: String,
        type: String,
        color: String,
        radius: Double?,
        fenceGroup: String?,
        points: List<PointDomain>,
        trackers: List<Long>?,
        drivers: List<Long>?,
        groups: List<Long>?,
    ): Result<CreateGeofenceIdsDomain> = withContext(dispatcher.io) {
        // Radius is nullable and passed through unchanged.
        geofenceRepository.createGeofence(
            name = name,
            type = type,
            color = color,
            radius = radius,
            fenceGroup = fenceGroup,
            points = points,
            trackers = trackers,
            drivers = drivers,
            groups = groups,
        )
    }
}
