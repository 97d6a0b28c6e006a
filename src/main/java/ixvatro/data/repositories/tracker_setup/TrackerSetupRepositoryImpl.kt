/*
 * Runs tracker, driver-tag and user setup operations against TrackerSetupApi. Each one-shot method
 * sends one request, building the body directly or through SetupBodyMapper. It then turns the four
 * NetworkResponse outcomes into a Kotlin Result: success bodies become domain models or plain
 * values, server and network errors become exceptions through NetworkResponseMapper, and unknown
 * errors pass through as they are. The two paging methods return Pager flows instead, and their
 * paging sources reuse the same API and mapper. The class keeps no state beyond its three injected
 * collaborators, so calls need no particular order.
 */
package ixvatro.data.repositories.tracker_setup

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.haroldadmin.cnradapter.NetworkResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.SetupBodyMapper
import ixvatro.data.model.setup.toDomain
import ixvatro.data.webservice.authorized.setup.TrackerSetupApi
import ixvatro.data.webservice.authorized.setup.body.AssignDriverToTagBody
import ixvatro.data.webservice.authorized.setup.body.CreateDriverTagBody
import ixvatro.data.webservice.authorized.setup.body.DeleteUserBody
import ixvatro.data.webservice.authorized.setup.body.GetUserSetupBody
import ixvatro.data.webservice.authorized.setup.body.VerifyActivationCodeBody
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.setup.ActivateDeviceDomain
import ixvatro.domain.model.setup.DriverFobDomain
import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.domain.model.setup.UpdateTrackerSetupDetailsDomain
import ixvatro.domain.model.setup.UserSetupDomain
import ixvatro.domain.model.setup.VerifyActivationCodeDomain
import ixvatro.domain.repositories.TrackerSetupRepository

/**
 * Implements the domain TrackerSetupRepository. Callers only ever see Result or PagingData, never
 * NetworkResponse, so Retrofit and adapter types stay inside the data layer.
 */
class TrackerSetupRepositoryImpl @Inject constructor(
    private val trackerSetupApi: TrackerSetupApi,
    private val responseMapper: NetworkResponseMapper,
    private val setupBodyMapper: SetupBodyMapper
) : TrackerSetupRepository {
    /**
     * The filters are handed to the API unchanged, so defaults for a null filter come from the API
     * declaration, not from here.
     */
    override suspend fun getTrackersForSetup(
        groupIds: List<Long>,
        search: String?,
        offset: Int?,
        limit: Int?,
        isCameraAssignable: Boolean?
    ): Result<List<TrackerSetupDomain>> {
        // Every filter is forwarded in the same order the API declares them. Swapping offset and
        // limit here would compile, because both are Int?, but would fetch the wrong page
        // silently.
        val response = trackerSetupApi.getTrackersForSetup(groupIds, search, offset, limit, isCameraAssignable)

        // The when is used as an expression, so each of the four NetworkResponse branches must
        // yield a Result. The same four-branch shape repeats in every one-shot method below.
        return when (response) {
            is NetworkResponse.Success -> {
                // Each tracker in the body is mapped on its own. An empty body gives a successful
                // empty list, not a failure.
                Result.success(response.body.map { it.toDomain() })
            }
            is NetworkResponse.ServerError -> {
                // The whole ServerError response is handed over, so the mapper can build the
                // exception from the error response's details.
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                // Only the network error itself is passed on here, not the response, in contrast
                // to the server branch above.
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                // The throwable is returned unchanged rather than mapped, so callers may receive
                // exception types that NetworkResponseMapper never produces.
                Result.failure(response.error)
            }
        }
    }

    override suspend fun getTrackerSetupDetails(trackerId: Long): Result<TrackerSetupDomain> {
        val response = trackerSetupApi.getTrackerSetupDetails(trackerId)

        return when (response) {
            is NetworkResponse.Success -> {
                // Here the body itself is the tracker. The calls below that read body.data unwrap
                // one more level instead.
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

    override suspend fun verifyActivationCode(
        serialNumber: String?,
        activationCode: String?,
        companyId: String
    ): Result<VerifyActivationCodeDomain> {
        // Serial number and activation code may be null and go into the body as given. Only
        // companyId is required by this signature.
        val response =
            trackerSetupApi.verifyActivationCode(
                VerifyActivationCodeBody(
                    serialNumber,
                    activationCode,
                    companyId
                )
            )

        return when (response) {
            is NetworkResponse.Success -> {
                // The payload sits under the body's data field and is then mapped to the domain
                // model.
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

    override suspend fun activateDevice(domain: ActivateDeviceDomain): Result<Long?> {
        // SetupBodyMapper builds the request body from the domain object. Any change in field
        // mapping belongs there, not here.
        val response =
            trackerSetupApi.activateDevice(
                setupBodyMapper.toActivateDeviceBody(
                    domain
                )
            )

        return when (response) {
            is NetworkResponse.Success -> {
                // The data value is returned without mapping and may be null, which is why the
                // result type is Result<Long?>.
                Result.success(response.body.data)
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

    override suspend fun updateTrackerSetupDetails(
        trackerId: Long,
        trackerSetupDetails: UpdateTrackerSetupDetailsDomain
    ): Result<TrackerSetupDomain> {
        // Named arguments keep trackerId apart from the body, so the tracker is identified
        // separately from the mapped details.
        val response =
            trackerSetupApi.updateTrackerSetupDetails(
                trackerId = trackerId,
                updateTrackerSetupDetailsBody =
                    setupBodyMapper.toUpdateTrackerSetupDetailsBody(
                        trackerSetupDetails
                    )
            )

        return when (response) {
            is NetworkResponse.Success -> {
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

    /**
     * Pages of 25 are loaded without placeholders. The factory lambda creates a new
     * DriverFobsPagingSource whenever the Pager asks for one, because a Paging 3 source cannot be
     * reused after it is invalidated. The search term is captured once, so a new term needs a new
     * call.
     */
    override suspend fun getDriverFobs(searchTerm: String): Flow<PagingData<DriverFobDomain>> =
        Pager(
            config = PagingConfig(pageSize = 25, enablePlaceholders = false),
            pagingSourceFactory = {
                DriverFobsPagingSource(
                    trackerSetupApi = trackerSetupApi,
                    responseMapper = responseMapper,
                    query = searchTerm,
                )
            },
        ).flow

    override suspend fun createDriverTag(serialNumber: String): Result<DriverFobDomain> {
        // Only the serial number is sent. The created tag comes back under body.data and is mapped
        // below.
        val response =
            trackerSetupApi.createDriverTag(
                createDriverTagBody = CreateDriverTagBody(serialNumber)
            )

        return when (response) {
            is NetworkResponse.Success ->
                Result.success(
                    response.body.data.toDomain()
                )

            is NetworkResponse.ServerError ->
                Result.failure(
                    responseMapper.toServerException(response)
                )

            is NetworkResponse.NetworkError ->
                Result.failure(
                    responseMapper.toNetworkException(response.error)
                )

            is NetworkResponse.UnknownError ->
                Result.failure(
                    response.error
                )
        }
    }

    override suspend fun assignDriverToTag(
        appDriverId: Long?,
        driverAccessoryId: Long
    ): Result<DriverFobDomain> {
        // appDriverId may be null and travels in the body, while the tag id goes to the API as a
        // separate tagId argument.
        val response =
            trackerSetupApi.assignDriverToTag(
                assignDriverToTagBody = AssignDriverToTagBody(appDriverId),
                tagId = driverAccessoryId
            )

        return when (response) {
            is NetworkResponse.Success ->
                Result.success(
                    response.body.data.toDomain()
                )

            is NetworkResponse.ServerError ->
                Result.failure(
                    responseMapper.toServerException(response)
                )

            is NetworkResponse.NetworkError ->
                Result.failure(
                    responseMapper.toNetworkException(response.error)
                )

            is NetworkResponse.UnknownError ->
                Result.failure(
                    response.error
                )
        }
    }

    /**
     * Uses the same page size and placeholder settings as getDriverFobs. The search term, fleet
     * ids and user levels are captured in the factory lambda, so every source this Pager creates
     * uses the filters from this call.
     */
    override suspend fun getUserSetupsFlow(
        searchTerm: String,
        fleetIds: List<Long>,
        userLevels: List<Long>
    ): Flow<PagingData<UserSetupDomain>> =
        Pager(
            config = PagingConfig(pageSize = 25, enablePlaceholders = false),
            pagingSourceFactory = {
                UserSetupPagingSource(
                    trackerSetupApi = trackerSetupApi,
                    responseMapper = responseMapper,
                    query = searchTerm,
                    fleetIds = fleetIds,
                    userLevels = userLevels
                )
            },
        ).flow

    override suspend fun getUserSetupsList(
        searchTerm: String,
        fleetIds: List<Long>,
        userLevels: List<Long>
    ): Result<List<UserSetupDomain>> {
        // The first three arguments are fixed at 0, "name" and "ASC", so only the search term,
        // fleet ids and user levels change between calls.
        val response =
            trackerSetupApi.getUserSetupData(
                GetUserSetupBody(
                    0,
                    "name",
                    "ASC",
                    searchTerm,
                    fleetIds,
                    userLevels
                )
            )

        // A single response is returned as a list, and no further requests are made. A search that
        // matches nothing yields a successful empty list.
        return when (response) {
            is NetworkResponse.Success ->
                Result.success(
                    response.body.data.map { it.toDomain() }
                )

            is NetworkResponse.ServerError ->
                Result.failure(
                    responseMapper.toServerException(response)
                )

            is NetworkResponse.NetworkError ->
                Result.failure(
                    responseMapper.toNetworkException(response.error)
                )

            is NetworkResponse.UnknownError ->
                Result.failure(
                    response.error
                )
        }
    }

    override suspend fun saveUserInfo(
        userInfo: SaveUserInfoDomain,
        userRole: UserRole
    ): Result<String> {
        // The mapper builds the API body from SaveUserInfoDomain. The role only decides the
        // limited argument below.
        val response =
            trackerSetupApi.saveUserInfo(
                saveUserInfoApiBody = setupBodyMapper.toSaveUserInfoBody(userInfo),
                // Limited roles and drivers are saved through the "limited" endpoint
                limited =
                    when (UserRole.isLimitedUserRole(userRole) || userRole == UserRole.DRIVER) {
                        // For example, UserRole.DRIVER takes this branch even when
                        // isLimitedUserRole would reject it, because of the explicit equality
                        // check.
                        true -> "limited"
                        // Every other role passes an empty string.
                        false -> ""
                    }
            )

        return when (response) {
            is NetworkResponse.Success ->
                Result.success(
                    response.body.statusCode
                )

            is NetworkResponse.ServerError ->
                Result.failure(
                    responseMapper.toServerException(response)
                )

            is NetworkResponse.NetworkError ->
                Result.failure(
                    responseMapper.toNetworkException(response.error)
                )

            is NetworkResponse.UnknownError ->
                Result.failure(
                    response.error
                )
        }
    }

    override suspend fun deleteUser(personId: Long): Result<String> {
        // The body carries only the person id, so the request names one person by that id.
        val response =
            trackerSetupApi.deleteUser(
                DeleteUserBody(
                    personId = personId
                )
            )

        return when (response) {
            is NetworkResponse.Success ->
                Result.success(
                    response.body.data
                )

            is NetworkResponse.ServerError ->
                Result.failure(
                    responseMapper.toServerException(response)
                )

            is NetworkResponse.NetworkError ->
                Result.failure(
                    responseMapper.toNetworkException(response.error)
                )

            is NetworkResponse.UnknownError ->
                Result.failure(
                    response.error
                )
        }
    }
}
