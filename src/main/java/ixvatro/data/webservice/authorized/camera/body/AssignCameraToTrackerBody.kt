/*
 * Request body for assigning a camera to a tracker, serialized as {"trackerId": <long>}.
 */
package ixvatro.data.webservice.authorized.camera.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignCameraToTrackerBody(
  @Json(name = "trackerId") val trackerId: Long
)
