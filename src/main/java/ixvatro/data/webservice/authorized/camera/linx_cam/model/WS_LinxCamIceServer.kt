/*
 * Pairs a list of URLs with a single username and credential shared by them.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamIceServer(
    val urls: List<String>,
    val username: String,
    val credential: String
)
