package ixvatro.domain.usecases.geofence

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateGeofenceUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {

    /**
     * Every argument may be null and is forwarded unchanged. Nothing is validated here, so the
     * repository decides what a null field means.
     */
    suspend operator fun invoke(
        geofenceUUID: String?,
        name: String?,
        type: String?,
        color: String?,
        radius: Double?,
        fenceGroup: String?,
        points: List<PointDomain>?,
        trackers: List<Long>?,
        drivers: List<Long>?,
        groups: List<Long>?
    ): Result<GeofenceDomain> =
        withContext(dispatcher.io) {
            // This runs on the io dispatcher, so callers on the main thread are not blocked.
            geofenceRepository.updateGeofence(
                geofenceUUID,
                name,
                type,
                color,
                radius,
                fenceGroup,
                points,
                trackers,
                drivers,
                groups
            )
        }
}
