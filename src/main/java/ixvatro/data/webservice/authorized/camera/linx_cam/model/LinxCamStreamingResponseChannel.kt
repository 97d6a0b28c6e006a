/*
 * Holds the list of stream URL entries returned for one channel.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class LinxCamStreamingResponseChannel(
    val urls: List<LinxCamStreamingResponseUrl>
)
