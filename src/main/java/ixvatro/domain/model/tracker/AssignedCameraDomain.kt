/*
 * Immutable value holder for camera identifiers; every field accepts null.
 */
package ixvatro.domain.model.tracker

data class AssignedCameraDomain(
    val cameraId                : Long?,
    val vendorDeviceId          : String?,
    val cameraVendor            : String?,
    val cameraSerialNumber      : String?
)
