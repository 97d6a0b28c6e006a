package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.TrackerBodyMapper
import ixvatro.data.model.map.toDomain
import ixvatro.data.model.map.MOTDData
import ixvatro.data.model.tracker.toDomain
import ixvatro.data.webservice.authorized.map.MapApi
import ixvatro.data.webservice.authorized.map.body.GetRoutesBody
import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.model.map.MOTDDomain
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.model.tracker.TrackerDetailsDomain
import ixvatro.domain.model.tracker.TrackerMarkerDomain
import ixvatro.domain.model.tracker.UpdateTrackerDetailsDomain
import ixvatro.domain.repositories.MapRepository

/**
 * The three collaborators are injected through the constructor and held in read-only fields.
 */
class MapRepositoryImpl @Inject constructor(
    private val api: MapApi,
    private val responseMapper: NetworkResponseMapper,
    private val trackerBodyMapper: TrackerBodyMapper
) : MapRepository {

    override suspend fun getDrivers(): Result<List<DriverDomain>> {
        // The when is used as an expression with no else branch, so it compiles only while it
        // covers every NetworkResponse subtype.
        return when (val response = api.getDrivers()) {
            is NetworkResponse.Success -> {
                // Drivers are read from data.appDrivers. An empty list still yields a success with
                // an empty list.
                Result.success(
                    response.body.data.appDrivers.map { it.toDomain() }
                )
            }
            is NetworkResponse.ServerError -> {
                // The whole ServerError response is handed to the mapper, not just an error value.
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                // A NetworkError's error is converted by the mapper before being wrapped as a
                // failure.
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                // An UnknownError's throwable is returned as is and does not pass through the
                // mapper.
                Result.failure(response.error)
            }
        }
    }

    override suspend fun getRoutes(
        trackerId: Long?,
        driverId: Long?,
        startDateTime: Long,
        endDateTime: Long
    ): Result<RouteDomain> {
        // Either id may be null and is placed into the request body exactly as given, together
        // with the time range.
        val body = GetRoutesBody(trackerId, driverId, startDateTime, endDateTime)

        return when (val response = api.getRoutes(body)) {
            is NetworkResponse.Success -> {
                // The whole data object becomes one RouteDomain rather than a list.
                Result.success(response.body.data.toDomain())
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    /**
     * A success carrying null is distinct from a failure, so callers must check both.
     */
    override suspend fun getMOTD(): Result<MOTDDomain?> {
        return when (val response = api.getMOTD()) {
            is NetworkResponse.Success -> {
                // The explicit nullable type makes the null check below cover a response whose
                // data is absent.
                val data: MOTDData? = response.body.data

                Result.success(
                    if (data != null) {
                        data.toDomain()
                    } else {
                        // An absent message gives Result.success(null) rather than a failure.
                        null
                    }
                )
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun postUserTappedTargetMOTD(messageId: Long): Result<String> {
        return when (val response = api.postUserTappedTargetMOTD(messageId)) {
            is NetworkResponse.Success -> {
                // The raw String body is returned without any mapping.
                Result.success(response.body)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun getTrackerDetails(trackerId: Long): Result<TrackerDetailsDomain> {
        return when (val response = api.getTrackerDetails(trackerId)) {
            is NetworkResponse.Success -> {
                // Tracker details map straight from the body, with no data wrapper in between.
                Result.success(response.body.toDomain())
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun updateTrackerDetails(
        trackerId: Long,
        trackerDetails: UpdateTrackerDetailsDomain,
    ): Result<TrackerDetailsDomain> {
        // The domain update is converted into a request body before the call, so this mapping runs
        // even when the request later fails.
        val body = trackerBodyMapper.toUpdateTrackerDetailsBody(trackerDetails)

        return when (val response = api.updateTrackerDetails(trackerId, body)) {
            is NetworkResponse.Success -> {
                // The success body is mapped the same way as in getTrackerDetails.
                Result.success(response.body.toDomain())
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun getTrackerMarkers(
        groupIds: List<Long>,
        trackerStatuses: List<String>,
        trackerTypes: List<String>,
    ): Result<List<TrackerMarkerDomain>> {
        // All three filter lists, including empty ones, are passed to the API as given.
        return when (val response = api.getTrackerMarkers(groupIds, trackerStatuses, trackerTypes)) {
            is NetworkResponse.Success -> {
                // Each entry of data.positions becomes one TrackerMarkerDomain, in the order the
                // API returns them.
                Result.success(
                    response.body.data.positions.map{ it.toDomain() }
                )
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }
}
