/*
 * Maps a parsed CameraData to the domain CameraDomain by copying all six fields one to one,
 * leaving null values unchanged.
 */
@file:JvmName("CameraDataKt")

package ixvatro.data.model.camera

import ixvatro.domain.model.camera.CameraDomain

fun CameraData.toDomain(): CameraDomain {
    return CameraDomain(
        accessory = this.accessory,
        deviceNumber = this.deviceNumber,
        serialNumber = this.serialNumber,
        tracker = this.tracker,
        trackerId = this.trackerId,
        vendorDeviceId = this.vendorDeviceId,
    )
}
