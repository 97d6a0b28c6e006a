/*
 * Talks to the geofence endpoints of GeofenceApi and turns each NetworkResponse into a Kotlin
 * Result. Every method has the same shape: build a request body if needed, call the API once, then
 * branch on the four response kinds, mapping a success body to domain models and every error kind
 * to a failure. Server errors and network errors pass through NetworkResponseMapper to become
 * exceptions, while unknown errors carry their original throwable. Create and update build their
 * bodies inline, while the notification and activity calls get theirs from GeofenceBodyMapper. The
 * class holds no state between calls.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.GeofenceBodyMapper
import ixvatro.data.model.geofence.toData
import ixvatro.data.model.geofence.toDomain
import ixvatro.data.webservice.authorized.geofences.GeofenceApi
import ixvatro.data.webservice.authorized.geofences.body.CreateGeofenceBody
import ixvatro.data.webservice.authorized.geofences.body.UpdateGeofenceBody
import ixvatro.domain.model.geofence.CreateGeofenceIdsDomain
import ixvatro.domain.model.geofence.FilteredGeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.GeofenceDriverDomain
import ixvatro.domain.model.geofence.GeofenceNotificationDomain
import ixvatro.domain.model.geofence.GeofenceNotificationFormDataDomain
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.domain.model.geofence.UpdateGeofenceNotificationDomain
import ixvatro.domain.repositories.GeofenceRepository

private const val GEOFENCE_PAGE_LIMIT = 50L

/**
 * responseMapper turns error responses into exceptions, api performs the calls, and bodyMapper
 * builds the request bodies that are not assembled inline.
 */
internal class GeofenceRepositoryImpl @Inject constructor(
    private val responseMapper: NetworkResponseMapper,
    private val api: GeofenceApi,
    private val bodyMapper: GeofenceBodyMapper
) : GeofenceRepository {

    /**
     * Success maps the body to GeofenceDomain; ServerError passes the whole response to
     * toServerException, NetworkError passes only its error to toNetworkException, and
     * UnknownError returns its throwable unchanged. The other methods repeat this mapping.
     */
    override suspend fun getGeofence(geofenceUUID: String): Result<GeofenceDomain> {
        return when (val response = api.getGeofence(geofenceUUID)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * A null radius, fenceGroup, trackers, drivers or groups goes into the body as null rather
     * than being replaced with a default.
     */
    override suspend fun createGeofence(
        name: String,
        type: String,
        color: String,
        radius: Double?,
        fenceGroup: String?,
        points: List<PointDomain>,
        trackers: List<Long>?,
        drivers: List<Long>?,
        groups: List<Long>?,
    ): Result<CreateGeofenceIdsDomain> {
        // fenceGroup is the single group name, while groups is the separate list of group ids.
        // Points are converted one by one in their given order, and empty lists are
        // sent as empty lists.
        val body = CreateGeofenceBody(
            name = name,
            type = type,
            color = color,
            radius = radius,
            fenceGroup = fenceGroup,
            points = points.map { it.toData() },
            trackers = trackers,
            drivers = drivers,
            groups = groups
        )
        // Any Success, whatever its status code, yields the body mapped to
        // CreateGeofenceIdsDomain; errors map as in getGeofence.
        return when (val response = api.createGeofence(body)) {
            is NetworkResponse.Success -> if (response.code == 201) {
                Result.success(response.body.toDomain())
            } else {
                Result.success(response.body.toDomain())
            }
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Takes the same fields as createGeofence plus the UUID of the geofence to change, and returns
     * the updated geofence mapped from the response.
     */
    override suspend fun updateGeofence(
        geofenceUUID: String,
        name: String,
        type: String,
        color: String,
        radius: Double?,
        fenceGroup: String?,
        points: List<PointDomain>,
        trackers: List<Long>?,
        drivers: List<Long>?,
        groups: List<Long>?,
    ): Result<GeofenceDomain> {
        // Points are converted in order as in createGeofence, and the nullable radius and lists
        // are passed through unchanged.
        val body = UpdateGeofenceBody(
            geofenceUUID = geofenceUUID,
            name = name,
            type = type,
            color = color,
            radius = radius,
            fenceGroup = fenceGroup,
            points = points.map { it.toData() },
            trackers = trackers,
            drivers = drivers,
            groups = groups
        )
        // The UUID is passed both as its own argument and inside the body built above.
        return when (val response = api.updateGeofence(geofenceUUID, body)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Pages hold a fixed 50 items and start at zero: page 0 asks for offset 0 and page 3 for
     * offset 150, each with limit 50. Multiplying by 50L makes the product a Long, so a large Int
     * page cannot overflow it.
     */
    override suspend fun getGeofenceSummaries(page: Int): Result<List<GeofenceSummaryDomain>> {
        return when (val response = api.getGeofenceSummaries(page * 50L, 50L)) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * The query is sent as given, with no paging, and every returned summary is mapped to domain.
     */
    override suspend fun getFilteredGeofenceSummaries(query: String): Result<List<GeofenceSummaryDomain>> {
        return when (val response = api.getFilteredGeofenceSummaries(query)) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * The group names come back as plain strings, so the body is returned without mapping.
     */
    override suspend fun getGeofenceGroups(): Result<List<String>> {
        return when (val response = api.getGeofenceGroups()) {
            is NetworkResponse.Success -> Result.success(response.body)
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Success ignores the response body and yields a fixed empty string, so the Result tells only
     * success from failure.
     */
    override suspend fun deleteGeofence(geofenceUUID: String): Result<String> {
        return when (val response = api.deleteGeofence(geofenceUUID)) {
            is NetworkResponse.Success -> Result.success("")
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Each driver in the response is mapped to GeofenceDriverDomain, keeping the response order.
     */
    override suspend fun getGeofenceDrivers(): Result<List<GeofenceDriverDomain>> {
        return when (val response = api.getGeofenceDrivers()) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Same four-way mapping as getGeofence, with the body mapped to GeofenceNotificationDomain.
     */
    override suspend fun getGeofenceNotification(geofenceUUID: String): Result<GeofenceNotificationDomain> {
        return when (val response = api.getGeofenceNotification(geofenceUUID)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun updateGeofenceNotification(
        geofenceUUID: String,
        payload: UpdateGeofenceNotificationDomain
    ): Result<GeofenceNotificationDomain> {
        // The body is built before the call and outside the when, so an exception thrown by the
        // mapper reaches the caller instead of becoming a failed Result.
        val body = bodyMapper.toUpdateGeofenceNotificationBody(payload)
        return when (val response = api.updateGeofenceNotification(geofenceUUID, body)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getFilteredGeofenceActivities(
        payload: FilteredGeofenceActivitiesDomain
    ): Result<List<GeofenceActivitiesDomain>> {
        // The filter payload is converted by GeofenceBodyMapper and sent as the request body, and
        // each returned activity is mapped to domain; as in updateGeofenceNotification, mapper
        // exceptions are not wrapped.
        val body = bodyMapper.toGetFilteredGeofenceActivityBody(payload)
        return when (val response = api.getFilteredGeofenceActivities(body)) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Takes no arguments and returns the form data mapped to domain, or a failure mapped as in
     * getGeofence.
     */
    override suspend fun loadNotificationFormData(): Result<GeofenceNotificationFormDataDomain> {
        return when (val response = api.getNotificationFormData()) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(response)
            )
            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(response.error)
            )
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
