/*
 * Maps a tracker's real-time JSON payload, with its position, status, timestamps, path points and
 * tracked items, onto Kotlin properties. Several JSON keys land under different property names:
 * driverId becomes trackerId, fleetId becomes groupId, heading becomes direction, vehicleName
 * becomes trackerName and appDriverName becomes driverName.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. Non-null properties without defaults, such as lat or
 * paths, must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class TrackerRTTData(
    @Json(name = "appDriverId") val appDriverId: Long?,
    @Json(name = "appDriverName") val driverName: String?,
    @Json(name = "driverId") val trackerId: Long,
    @Json(name = "fleetId") val groupId: Long,
    @Json(name = "heading") val direction: String,
    @Json(name = "idleStartDateTime") val idleStartDateTime: Long?,
    @Json(name = "positionDateTime") val positionDateTime: Long?,
    @Json(name = "stopStartDateTime") val stopStartDateTime: Long?,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
    @Json(name = "paths") val paths: List<Paths>,
    @Json(name = "speed") val speed: Long?,
    @Json(name = "statusDescription") val statusDescription: String,
    @Json(name = "statusIconKey") val statusIconKey: String,
    @Json(name = "vehicleName") val trackerName: String,
    @Json(name = "trackedItems") val trackedItems: List<TrackableItemData>?
) {
    /**
     * String fields are printed in single quotes, while nullable ones are printed unquoted, so a
     * null shows as null.
     */
    override fun toString(): String {
        return "TrackerRTTData(appDriverId=$appDriverId, driverName=$driverName, trackerId=$trackerId, " +
            "groupId=$groupId, direction='$direction', idleStartDateTime=$idleStartDateTime, " +
            "positionDateTime=$positionDateTime, stopStartDateTime=$stopStartDateTime, lat=$lat, " +
            "lng=$lng, paths=$paths, speed=$speed, statusDescription='$statusDescription', " +
            "statusIconKey='$statusIconKey', trackerName='$trackerName', trackedItems=$trackedItems)"
    }

    /**
     * Each path entry pairs a dateTime value with one latitude and longitude point, and all three
     * fields are required.
     */
    @JsonClass(generateAdapter = true)
    data class Paths(
        @Json(name = "dateTime") val dateTime: Long,
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double
    )
}
