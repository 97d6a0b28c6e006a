package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.domain.model.geofence.GeofenceCustomerDomain

/**
 * With generateAdapter set, Moshi's code generation provides GeofenceCustomerDataJsonAdapter,
 * which reads and writes this class.
 */
@JsonClass(generateAdapter = true)

    data class GeofenceCustomerData(
        @Json(name = "fenceId") val fenceId: Long,
        @Json(name = "name") val name: String,
        @Json(name = "type") val type: String,
        @Json(name = "color") val color: String,
        @Json(name = "radius") val radius: Double?,
        @Json(name = "points") val points: List<PointData>,

)

    /**
     * Keeps the list's order and length. A null radius stays null, and an empty points list gives
     * an empty list.
     */
    fun GeofenceCustomerData.toDomain(): GeofenceCustomerDomain = GeofenceCustomerDomain(
        fenceId = fenceId,
        name = name,
        type = type,
        color = color,
        radius = radius,
        points = points.map { it.toDomain() }
    )
