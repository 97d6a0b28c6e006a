/*
 * Holds the JSON request body for creating a share-location link, which a Moshi-generated adapter
 * serializes under the listed JSON keys. The driver, tracker alias, start timestamp, tracking
 * modes and fallback settings are required, while the stop details are optional.
 */
package ixvatro.data.webservice.authorized.share_location.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable fields default to null, so callers set only the stop details they have. Whether those
 * nulls appear in the JSON depends on the Moshi writer's serializeNulls setting. The last
 * property's Kotlin name differs from its JSON key, and the key is what gets sent.
 */
@JsonClass(generateAdapter = true)
data class CreateShareLocationLinkBody(
    @Json(name = "driverId") val driverId: Long,
    @Json(name = "trackerAlias") val trackerAlias: String,
    @Json(name = "stopTracking") val stopTracking: String,
    @Json(name = "startTimestamp") val startTimestamp: Long,
    @Json(name = "startTracking") val startTracking: String,
    @Json(name = "stopAddress") val stopAddress: String? = null,
    @Json(name = "stopLat") val stopLat: Double? = null,
    @Json(name = "stopLon") val stopLon: Double? = null,
    @Json(name = "geofenceId") val geofenceId: Long? = null,
    @Json(name = "customerId") val customerId: Long? = null,
    @Json(name = "stopCustomerLocationId") val stopCustomerLocationId: Long? = null,
    @Json(name = "useStopTimeAsFallback") val useStopTimeAsFallback: Boolean,
    @Json(name = "stopTrackingFallback") val stopTrackingFallback: String,
    @Json(name = "stopTimestamp") val stopTimestamp: Long? = null,
    @Json(name = "textfield-1329-inputE") val textfield1329InputEl: String = ""
)
