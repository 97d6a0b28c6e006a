/*
 * Maps camera channel numbers 0 and 1 to their display labels.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

enum class LinxCamChannel(val channel: Int, val label: String) {
    Outside(0, "Forward"),
    Inside(1, "Driver");
}
