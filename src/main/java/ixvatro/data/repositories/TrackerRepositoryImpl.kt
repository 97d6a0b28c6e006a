/*
 * Implements the tracker repository by turning each request into a TrackerApi call and wrapping
 * the NetworkResponse in a Kotlin Result. The status and type lists are built from local enum
 * constants and make no network call. Every network method folds the four NetworkResponse cases
 * the same way: a success becomes domain models or a string field, server and network errors are
 * converted by NetworkResponseMapper, and unknown errors are returned unchanged. The class holds
 * only its injected collaborators, so the methods share no state and can be called in any order.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.TrackerBodyMapper
import ixvatro.data.model.tracker.TrackerStatusData
import ixvatro.data.model.tracker.TrackerTypeData
import ixvatro.data.model.tracker.toDomain
import ixvatro.data.model.tracker.toTrackerDomain
import ixvatro.data.webservice.authorized.trackers.TrackerApi
import ixvatro.data.webservice.authorized.trackers.body.TroubleshootSendTicketBody
import ixvatro.domain.model.tracker.TrackerDomain
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.model.tracker.VehicleAssignmentsDomain
import ixvatro.domain.repositories.TrackerRepository

class TrackerRepositoryImpl @Inject constructor(
    private val trackerApi: TrackerApi,
    private val responseMapper: NetworkResponseMapper,
    private val trackerBodyMapper: TrackerBodyMapper
) : TrackerRepository {
    /**
     * The list follows the declaration order of TrackerStatusData's constants, with one domain
     * item per constant.
     */
    override suspend fun getTrackersStatus(): List<TrackerStatusDomain> {
        return TrackerStatusData.values().map { it.toDomain() }
    }

    /**
     * The list holds one domain item per TrackerTypeData constant, in declaration order.
     */
    override suspend fun getTrackersType(): List<TrackerTypeDomain> {
        return TrackerTypeData.values().map { it.toDomain() }
    }

    override suspend fun getTrackers(): Result<List<TrackerDomain>> {
        // The when is exhaustive over the four NetworkResponse subtypes. ServerError hands the
        // whole response to the mapper, while NetworkError hands over only its error.
        return when (val response = trackerApi.getTrackers()) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toTrackerDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * deviceNumber is forwarded to the API unchecked, and a success yields the data string from
     * the body.
     */
    override suspend fun troubleshootResetTracker(deviceNumber: String): Result<String> {
        return when (val response = trackerApi.troubleshootResetTracker(deviceNumber)) {
            is NetworkResponse.Success -> Result.success(response.body.data)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun troubleshootSendTicketRequest(
        deviceNumber: String,
        caseDescription: String,
        deviceStatusDescription: String
    ): Result<String> {
        // The arguments are positional and both are Strings, so swapping caseDescription and
        // deviceStatusDescription would still compile but fill the wrong fields.
        val troubleshootBody = TroubleshootSendTicketBody(
            caseDescription,
            deviceStatusDescription
        )
        // deviceNumber travels beside the body rather than inside it.
        return when (val response = trackerApi.troubleshootSendTicketRequest(deviceNumber, troubleshootBody)) {
            is NetworkResponse.Success -> Result.success(response.body.data)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getVehicleAssignments(
        trackers: List<Long>,
        trackerGroups: List<Long>
    ): Result<List<VehicleAssignmentsDomain>> {
        // Both ID lists are forwarded unchanged, including empty ones. On success, an empty body
        // gives a successful empty list rather than a failure.
        return when (val response = trackerApi.getVehicleAssignments(trackers, trackerGroups)) {
            is NetworkResponse.Success -> Result.success(response.body.map{it.toDomain()})
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * The nullable driverId goes straight to the body mapper. On success this method returns
     * responseType, where the troubleshoot methods return data.
     */
    override suspend fun assignDriverToVehicle(appDriverId: Long, driverId: Long?): Result<String> {
        // The body is built before the request, so an exception here propagates to the caller
        // instead of becoming Result.failure.
        val body = trackerBodyMapper.toAssignDriverToVehicleBody(appDriverId, driverId)
        return when (val response = trackerApi.assignDriverToVehicle(body)) {
            is NetworkResponse.Success -> Result.success(response.body.responseType)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
