/*
 * Holds one route event read from JSON, such as a timed stop or drive segment with its position,
 * address, speed figures and event counts. Moshi builds the adapter at compile time, and the data
 * class provides value equality and copy for the decoded record.
 */
package ixvatro.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteEventData(
    @param:Json(name = "id")
    val id: Long?,
    @param:Json(name = "startDateTime")
    val startDateTime: Long?,
    @param:Json(name = "endDateTime")
    val endDateTime: Long?,
    @param:Json(name = "latitude")
    val latitude: Double?,
    @param:Json(name = "longitude")
    val longitude: Double?,
    @param:Json(name = "duration")
    val duration: Long?,
    @param:Json(name = "address")
    val address: String?,
    @param:Json(name = "topSpeed")
    val topSpeed: Long?,
    @param:Json(name = "majorSpeedingCount")
    val majorSpeedingCount: Long?,
    @param:Json(name = "minorSpeedingCount")
    val minorSpeedingCount: Long?,
    @param:Json(name = "brakeCount")
    val brakeCount: Long?,
    @param:Json(name = "accelerationCount")
    val accelerationCount: Long?,
    @param:Json(name = "eventType")
    val eventType: String?,
    @param:Json(name = "dateTime")
    val dateTime: Long?,
    @param:Json(name = "editDateTime")
    val editDateTime: Long?,
    @param:Json(name = "speed")
    val speed: Long?,
    @param:Json(name = "roadType")
    val roadType: Long?,
    @param:Json(name = "direction")
    val direction: Long?,
    @param:Json(name = "heading")
    val heading: String?,
    @param:Json(name = "alertId")
    val alertId: Long?,
    @param:Json(name = "batchedPositions")
    val batchedPositions: String?,
    @param:Json(name = "speedLimit")
    val speedLimit: Long?,
    @param:Json(name = "speedLimitSource")
    val speedLimitSource: String?,
    @param:Json(name = "baseSpeedLimit")
    val baseSpeedLimit: String?,
    @param:Json(name = "speedingCount")
    val speedingCount: Long?,
    @param:Json(name = "code")
    val code: String?
)
