/*
 * Declares Retrofit suspend endpoints for media details, paged tracker video alerts and camera
 * video URLs. Each call is wrapped in NetworkResponse, so callers get either the parsed body or a
 * ResponseErrorMessage error body. Each endpoint is tagged with an ApiType, either APP or
 * PORTAL_SHARED, through @Api.
 */
package ixvatro.data.webservice.authorized.videos

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.video.OwlcamXirgoVideoResponse
import ixvatro.data.model.video.VisiontrackLinxcamVideoResponse
import ixvatro.data.webservice.authorized.videos.response.GetMediaDetailsResponse
import ixvatro.data.webservice.authorized.videos.response.GetVideoAlertsResponse
import ixvatro.data.webservice.authorized.videos.response.GetVideoMediaResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoApi {

   @Api(ApiType.APP)
   @GET("media/{media_id}")
   suspend fun getMediaDetails(@Path("media_id") mediaId: String):
      NetworkResponse<GetMediaDetailsResponse, ResponseErrorMessage>

   /**
    * Retrofit repeats the alertType query parameter once for each list element, while the Long
    * values are sent as single query values.
    */
   @Api(ApiType.APP)
   @GET("v1/tracker/{trackerId}/media")
   suspend fun getVideoAlerts(
      @Path("trackerId") trackerId: Long,
      @Query("offset") offset: Long,
      @Query("limit") limit: Long,
      @Query("startDate") startDate: Long,
      @Query("endDate") endDate: Long,
      @Query("alertType") alertTypes: List<String>,
   ): NetworkResponse<GetVideoAlertsResponse, ResponseErrorMessage>

   /**
    * Uses the same media/{id} path as getMediaDetails but parses the body into
    * GetVideoMediaResponse.
    */
   @Api(ApiType.APP)
   @GET("media/{mediaId}")
   suspend fun getVideoMedia(@Path("mediaId") mediaId: String):
      NetworkResponse<GetVideoMediaResponse, ResponseErrorMessage>

   /**
    * The leading slash makes Retrofit resolve this path from the host root of the base URL,
    * dropping any base path.
    */
   @Api(ApiType.PORTAL_SHARED)
   @GET("/accessory/visiontrack/getMediaUrl/{vendorDeviceId}/{mediaId}")
   suspend fun getLinxcamVideo(
      @Path("vendorDeviceId") vendorDeviceId: String,
      @Path("mediaId") mediaId: String,
   ): NetworkResponse<VisiontrackLinxcamVideoResponse, ResponseErrorMessage>

   @Api(ApiType.PORTAL_SHARED)
   @GET("mediacache/fetchvideourl/{mediaId}")
   suspend fun getOwlcamVideo(@Path("mediaId") mediaId: String):
      NetworkResponse<OwlcamXirgoVideoResponse, ResponseErrorMessage>
}
