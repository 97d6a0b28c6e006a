/*
 * Implements the camera repository by calling the camera web API and turning each NetworkResponse
 * into a Kotlin Result. All three methods share one shape: call the suspending API, map server and
 * network errors through the injected NetworkResponseMapper, pass the throwable of an unknown
 * error through unchanged, and unwrap the success body's data field. Only the camera list is
 * converted to domain models. Assign and unassign return the body's data as a String.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.camera.toDomain
import ixvatro.data.webservice.authorized.camera.CameraApi
import ixvatro.data.webservice.authorized.camera.body.AssignCameraToTrackerBody
import ixvatro.domain.model.camera.CameraDomain
import ixvatro.domain.repositories.CameraRepository

class CameraRepositoryImpl @Inject constructor(
    private val api: CameraApi,
    private val responseMapper: NetworkResponseMapper
) : CameraRepository {
    override suspend fun getAllCompanyCameras(companyId: Long): Result<List<CameraDomain>> {
        return when (val response = api.getAllCompanyCameras(
            companyId = companyId
        )) {
            is NetworkResponse.Error -> when (response) {
                is NetworkResponse.ServerError -> Result.failure(
                    responseMapper.toServerException(response)
                )
                is NetworkResponse.NetworkError -> Result.failure(
                    responseMapper.toNetworkException(
                        response.error
                    )
                )
                is NetworkResponse.UnknownError -> Result.failure(response.error)
            }
            is NetworkResponse.Success -> Result.success(response.body.data.map { it.toDomain() })
        }
    }

    override suspend fun assignCameraToTracker(
        accesory_id: Long,
        trackerId: Long,
    ): Result<String> {
        // Only trackerId travels in the request body. The accessory id is passed to the API as a
        // separate argument.
        val body = AssignCameraToTrackerBody(trackerId = trackerId)
        return when (val response = api.assignCameraToTracker(
            accesory_id = accesory_id, body = body
        )) {
            is NetworkResponse.Error -> when (response) {
                is NetworkResponse.ServerError -> Result.failure(
                    responseMapper.toServerException(response)
                )
                is NetworkResponse.NetworkError -> Result.failure(
                    responseMapper.toNetworkException(
                        response.error
                    )
                )
                is NetworkResponse.UnknownError -> Result.failure(response.error)
            }
            is NetworkResponse.Success -> Result.success(response.body.data)
        }
    }

    override suspend fun unAssignCameraToTracker(
        accesory_id: Long,
        trackerId: Long,
    ): Result<String> {

        // Unlike assign, no body is built here, and both ids go straight to the API call.
        return when (val response = api.unAssignCameraToTracker(
            accesory_id = accesory_id,
            trackerId = trackerId
        )) {
            is NetworkResponse.Error -> when (response) {
                is NetworkResponse.ServerError -> Result.failure(
                    responseMapper.toServerException(response)
                )
                is NetworkResponse.NetworkError -> Result.failure(
                    responseMapper.toNetworkException(
                        response.error
                    )
                )
                is NetworkResponse.UnknownError -> Result.failure(response.error)
            }
            is NetworkResponse.Success -> Result.success(response.body.data)
        }
    }
}
