/*
 * Describes a camera assigned during setup, as read from JSON: a numeric id and three required
 * strings, each under the key of the same name.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.setup.AssignedCameraDomain

@JsonClass(generateAdapter = true)
data class AssignedCameraData(
    @Json(name = "cameraId")
    val cameraId: Long,
    @Json(name = "venderDeviceId")
    val venderDeviceId: String,
    @Json(name = "cameraVendor")
    val cameraVendor: String,
    @Json(name = "cameraSerialNumber")
    val cameraSerialNumber: String
) {
    /**
     * Copies all four fields one to one into the domain type, with no checks or conversions.
     */
    fun toDomain(): AssignedCameraDomain {
        return AssignedCameraDomain(
            cameraId = cameraId,
            venderDeviceId =  venderDeviceId,
            cameraVendor = cameraVendor,
            cameraSerialNumber = cameraSerialNumber
        )
    }
}
