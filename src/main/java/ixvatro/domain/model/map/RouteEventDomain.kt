/*
 * Holds one map route event as a value record. Latitude, longitude and dateTime must be given at
 * construction, and every other field defaults to null, or to false for isMetric.
 */
package ixvatro.domain.model.map

/**
 * dateTime has no default but still accepts null, so each caller must pass it explicitly. isMetric
 * is the only var, and it is part of the generated equals, hashCode and copy, so changing it
 * alters how the instance compares.
 */
data class RouteEventDomain(
    val id: Long? = null,
    val startDateTime: Long? = null,
    val endDateTime: Long? = null,
    val latitude: Double,
    val longitude: Double,
    val duration: Long? = null,
    val address: String? = null,
    val topSpeed: Long? = null,
    val majorSpeedingCount: Long? = null,
    val minorSpeedingCount: Long? = null,
    val brakeCount: Long? = null,
    val accelerationCount: Long? = null,
    val eventType: String? = null,
    val dateTime: Long?,
    val editDateTime: Long? = null,
    val speed: Long? = null,
    val roadType: Long? = null,
    val direction: Long? = null,
    val heading: String? = null,
    val alertId: Long? = null,

    val batchedPositions: String? = null,
    val speedLimit: Long? = null,
    val speedLimitSource: String? = null,
    val baseSpeedLimit: String? = null,
    val speedingCount: Long? = null,
    val code: String? = null,
    var isMetric: Boolean = false,
)
