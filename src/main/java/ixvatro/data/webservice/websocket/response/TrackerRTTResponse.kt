/*
 * Moshi model whose only field maps the JSON "position" key; when that key is absent, position
 * stays null.
 */
package ixvatro.data.webservice.websocket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.tracker.TrackerRTTData

@JsonClass(generateAdapter = true)
data class TrackerRTTResponse(
    @Json(name = "position")
    val position: TrackerRTTData?
)
