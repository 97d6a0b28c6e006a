/*
 * Holds one tracker's map marker as read from JSON: its ids and names, a status icon key and text,
 * an optional speed and direction, three optional Long timestamps, a nested coordinates pair and
 * an optional tracked-items flag. The non-null constructor types mark the keys that parsing
 * requires.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses TrackerMarkerDataJsonAdapter, whose null checks follow
 * these property types.
 */
@JsonClass(generateAdapter = true)
data class TrackerMarkerData(
    @Json(name = "trackerId") val trackerId: Long,
    @Json(name = "trackerName") val trackerName: String,
    @Json(name = "groupId") val groupId: Long,
    @Json(name = "driverName") val driverName: String?,
    @Json(name = "statusIconKey") val statusIconKey: String,
    @Json(name = "statusDescription") val statusDescription: String,
    @Json(name = "speed") val speed: Long?,
    @Json(name = "direction") val direction: String?,
    @Json(name = "stopStartDateTime") val stopStartDateTime: Long?,
    @Json(name = "idleStartDateTime") val idleStartDateTime: Long?,
    @Json(name = "positionDateTime") val positionDateTime: Long?,
    @Json(name = "coordinates") val coordinates: Coordinates,
    @Json(name = "hasTrackedItems") val hasTrackedItems: Boolean?
) {
    @JsonClass(generateAdapter = true)
    data class Coordinates(
        @Json(name = "longitude") val longitude: Double?,
        @Json(name = "latitude") val latitude: Double?
    )
}
