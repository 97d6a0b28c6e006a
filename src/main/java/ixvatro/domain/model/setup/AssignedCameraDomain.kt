/*
 * Holds one camera's id, vendor and serial numbers; implementing Serializable lets instances go
 * through Java object serialization.
 */
package ixvatro.domain.model.setup

import java.io.Serializable

data class AssignedCameraDomain (
    val cameraId: Long,
    val venderDeviceId: String,
    val cameraVendor: String,
    val cameraSerialNumber: String
): Serializable
