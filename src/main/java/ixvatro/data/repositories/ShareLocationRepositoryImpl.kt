/*
 * Turns the share-location web calls into Kotlin Result values for the domain layer. Each method
 * makes one call on the injected ShareLocationApi and then branches over the four NetworkResponse
 * cases. A success body is mapped to domain models, while server and network errors are turned
 * into exceptions by NetworkResponseMapper. Unknown errors pass through as they are. The class
 * keeps no state between calls, so the methods can be called in any order.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.share_location.toDomain
import ixvatro.data.webservice.authorized.share_location.ShareLocationApi
import ixvatro.data.webservice.authorized.share_location.body.CreateShareLocationLinkBody
import ixvatro.data.webservice.authorized.share_location.response.toDomain
import ixvatro.domain.model.share_location.ShareLocationLinkDomain
import ixvatro.domain.model.share_location.SharedLocationDomain
import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain
import ixvatro.domain.repositories.ShareLocationRepository
import javax.inject.Inject

/**
 * Holds only the API and the mapper it is given, with no cache, so each call goes to the network
 * again.
 */
class ShareLocationRepositoryImpl @Inject constructor(
    private val shareLocationApi: ShareLocationApi,
    private val responseMapper: NetworkResponseMapper
) : ShareLocationRepository {

    override suspend fun getActiveSharedLocationLinksForTracker(driverId: Long): Result<List<SharedLocationDomain>> {
        val sharedLocationsResponse =
            shareLocationApi.getActiveSharedLocationLinksForTracker(driverId)
        // The when has no else, so it must cover every NetworkResponse case; a new case in that
        // sealed type will stop the build until a branch is added here.
        return when (sharedLocationsResponse) {
            is NetworkResponse.Success ->
                Result.success(sharedLocationsResponse.body.map { it.toDomain() })

            is NetworkResponse.ServerError -> {
                // The mapper gets the whole response, not just its error, unlike the network
                // branch below.
                Result.failure(responseMapper.toServerException(sharedLocationsResponse))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(sharedLocationsResponse.error))
            }

            is NetworkResponse.UnknownError -> {
                // The throwable is handed on without wrapping, so callers get the original
                // exception type.
                Result.failure(sharedLocationsResponse.error)
            }
        }
    }

    /**
     * Success carries a Unit body, so the result holds no data and only marks that the removal
     * went through.
     */
    override suspend fun removeLink(locationId: Long): Result<Unit> {
        val removeLinkResponse = shareLocationApi.removeLink(locationId)
        return when (removeLinkResponse) {
            is NetworkResponse.Success -> Result.success(removeLinkResponse.body)
            is NetworkResponse.ServerError -> Result.failure(
                responseMapper.toServerException(removeLinkResponse)
            )

            is NetworkResponse.NetworkError -> Result.failure(
                responseMapper.toNetworkException(removeLinkResponse.error)
            )

            is NetworkResponse.UnknownError -> Result.failure(removeLinkResponse.error)
        }
    }

    /**
     * The request body goes to the API unchanged; the domain link comes from the response's data
     * field, not its top level.
     */
    override suspend fun createShareLocationLink(body: CreateShareLocationLinkBody): Result<ShareLocationLinkDomain> {
        val createShareLocationLinkResponse =
            shareLocationApi.createShareLocationLink(body = body)
        return when (createShareLocationLinkResponse) {
            is NetworkResponse.Success ->
                Result.success(createShareLocationLinkResponse.body.data.toDomain())

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(createShareLocationLinkResponse))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(createShareLocationLinkResponse.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(createShareLocationLinkResponse.error)
            }
        }
    }

    override suspend fun getGeofencesList(query: String): Result<List<SharedLocationGeofenceItemDomain>> {
        // The caller's query is sent as the API's search parameter and is not trimmed or checked
        // first.
        val geofencesListResponse = shareLocationApi.getGeofencesList(search = query)
        return when (geofencesListResponse) {
            is NetworkResponse.Success ->
                Result.success(geofencesListResponse.body.map { it.toDomain() })

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(geofencesListResponse))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(geofencesListResponse.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(geofencesListResponse.error)
            }
        }
    }
}
