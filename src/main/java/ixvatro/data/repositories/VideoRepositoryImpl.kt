package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.video.toDomain
import ixvatro.data.webservice.authorized.videos.VideoApi
import ixvatro.domain.model.video.MediaDetailsDomain
import ixvatro.domain.model.video.OwlcamXirgoVideoDomain
import ixvatro.domain.model.video.VideoAlertDomain
import ixvatro.domain.model.video.VideoMediaDomain
import ixvatro.domain.model.video.VisiontrackLinxcamVideoDomain
import ixvatro.domain.repositories.VideoRepository

/**
 * Both collaborators arrive through constructor injection, and the class is internal, so only its
 * own module can reference it directly.
 */
internal class VideoRepositoryImpl @Inject constructor(
    private val responseMapper: NetworkResponseMapper,
    private val videoApi: VideoApi
) : VideoRepository {

    override suspend fun getMediaDetails(mediaId: String): Result<MediaDetailsDomain> {
        // The when is an expression over the four NetworkResponse cases, so it must stay
        // exhaustive. An unknown error is returned as the library's own throwable, while server
        // and network errors are first turned into exceptions by the mapper.
        return when (val response = videoApi.getMediaDetails(mediaId)) {
            is NetworkResponse.Success -> Result.success(response.body.data.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * All six arguments are forwarded to the API unchanged and in the same order, with no checks
     * here on paging values or date ordering.
     */
    override suspend fun getVideoAlerts(
        trackerId: Long,
        offset: Long,
        limit: Long,
        startDate: Long,
        endDate: Long,
        alertTypes: List<String>
    ): Result<List<VideoAlertDomain>> {
        // The response's data list is mapped element by element, so an empty list from the server
        // becomes a successful empty result.
        return when (val response =
            videoApi.getVideoAlerts(trackerId, offset, limit, startDate, endDate, alertTypes)) {
            is NetworkResponse.Success -> Result.success(response.body.data.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getVideoMedia(mediaId: String): Result<VideoMediaDomain> {
        // Same branching as getMediaDetails; only the endpoint and the resulting domain type
        // differ.
        return when (val response = videoApi.getVideoMedia(mediaId)) {
            is NetworkResponse.Success -> Result.success(response.body.data.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getOwlcamVideo(mediaId: String): Result<OwlcamXirgoVideoDomain> {
        // Same branching as getMediaDetails; only the endpoint and the resulting domain type
        // differ.
        return when (val response = videoApi.getOwlcamVideo(mediaId)) {
            is NetworkResponse.Success -> Result.success(response.body.data.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getLinxcamVideo(
        vendorDeviceId: String,
        mediaId: String
    ): Result<VisiontrackLinxcamVideoDomain> {
        // Both the vendor device id and the media id are passed to the endpoint as given.
        return when (val response = videoApi.getLinxcamVideo(vendorDeviceId, mediaId)) {
            is NetworkResponse.Success -> Result.success(response.body.data.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

}
