/*
 * Holds the per-channel stream URL lists, each channel wrapping its URL entries.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class LiveStreamingResponse(
    val channels: List<LinxCamStreamingResponseChannel>
)
