/*
 * Wraps a single stream URL string inside a streaming response channel.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class LinxCamStreamingResponseUrl(
    val url: String
)
