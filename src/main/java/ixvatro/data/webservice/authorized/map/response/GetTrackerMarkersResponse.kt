/*
 * Models a response whose "data" object wraps a "positions" array of TrackerMarkerData, alongside
 * a required "statusCode" string.
 */
package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.tracker.TrackerMarkerData

@JsonClass(generateAdapter = true)
data class GetTrackerMarkersResponse(
  @Json(name = "statusCode") val statusCode: String,
  @Json(name = "data") val data: Data
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "positions") val positions: List<TrackerMarkerData>
  )
}
