/*
 * Declares camera media endpoints as Retrofit Calls that the caller enqueues or executes. They
 * start live streaming or playback, read a playback calendar, post a media command and read a
 * command's media URIs. Request objects are sent through the converter as JSON. No method sets
 * headers itself, so any authentication has to come from the client the service is built on.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam

import ixvatro.data.webservice.authorized.camera.linx_cam.model.LiveStreamingBody
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LiveStreamingResponse
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamGenerateSnapshotBody
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamGenerateSnapshotResponse
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamGetSnapshotUrisResponse
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamStartStreamingPlaybackResponse
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamStreamingPlaybackBody
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_StreamingPlaybackCalendarResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LinxCamApi {
  @POST("streaming/live")
  fun startLiveStreaming(@Body body: LiveStreamingBody): Call<LiveStreamingResponse>

  @POST("streaming/playback/start")
  fun startStreamingPlayback(@Body body: WS_LinxCamStreamingPlaybackBody): Call<WS_LinxCamStartStreamingPlaybackResponse>

  /**
   * hardwareId is sent as a query parameter, as in streaming/playback/calendar?hardwareId=<value>.
   */
  @GET("streaming/playback/calendar")
  fun getPlaybackCalendar(
    @Query("hardwareId") hardwareId: String
  ): Call<WS_StreamingPlaybackCalendarResponse>

  @POST("command/media")
  fun generateSnapshot(@Body body: WS_LinxCamGenerateSnapshotBody): Call<WS_LinxCamGenerateSnapshotResponse>

  @GET("command/{id}/media")
  fun getSnapshotUris(@Path("id") id: String): Call<WS_LinxCamGetSnapshotUrisResponse>
}
