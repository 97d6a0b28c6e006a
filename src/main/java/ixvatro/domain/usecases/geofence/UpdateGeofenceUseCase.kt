/*
 * Runs a geofence update on the provider's io dispatcher and returns the repository's Result as
 * the caller's answer.
 */
package ixvatro.domain.usecases.geofence

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Both collaborators arrive through constructor injection, so the repository and the dispatcher
 * source can be replaced without touching this class.
 */
class UpdateGeofenceUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider
) {

    /**
     * Every argument is forwarded unchanged. Nothing is validated here.
     */
    suspend operator fun invoke(
        geofenceUuid: String,
        geofenceNewName: String,
        type: String,
        color: String,
        radius: Double?,
        fenceGroup: String?,
        points: List<PointDomain>,
        arrayOfTrackerIDs: List<Long>?,
        arrayOfDriverIDs: List<Long>?,
        geofenceGroupNames: List<Long>?
    ): Result<GeofenceDomain> =
        withContext(dispatcher.io) {
            // withContext suspends the caller until updateGeofence returns; a failed Result passes
            // back unchanged, and no exception handling is added, so anything thrown propagates to
            // the caller.
            geofenceRepository.updateGeofence(
                geofenceUuid,
                geofenceNewName,
                type,
                color,
                radius,
                fenceGroup,
                points,
                arrayOfTrackerIDs,
                arrayOfDriverIDs,
                geofenceGroupNames
            )
        }
}
