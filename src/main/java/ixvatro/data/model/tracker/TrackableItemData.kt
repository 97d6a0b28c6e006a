/*
 * Holds the single optional driver id read from the appDriverId key.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackableItemData(
    @Json(name = "appDriverId") val appDriverId: Long?,
)
