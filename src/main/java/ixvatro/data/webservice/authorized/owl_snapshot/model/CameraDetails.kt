/*
 * Holds one camera's identity, state and last activation and inactivation values as six nullable
 * fields, read from and written to JSON.
 */
package ixvatro.data.webservice.authorized.owl_snapshot.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs with CameraDetailsJsonAdapter, which reads and writes these same keys.
 */
@JsonClass(generateAdapter = true)
data class CameraDetails(
    @Json(name = "cameraId")
    val cameraId: String?,
    @Json(name = "cameraSerialNumber")
    val cameraSerialNumber: String?,
    @Json(name = "partnerPoolId")
    val partnerPoolId: String?,
    @Json(name = "cameraState")
    val cameraState: String?,
    @Json(name = "dateLastActivated")
    val dateLastActivated: Long?,
    @Json(name = "dateLastInactivated")
    val dateLastInactivated: Long?
)
