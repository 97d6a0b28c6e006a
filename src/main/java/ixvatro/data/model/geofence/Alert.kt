/*
 * Holds one geofence alert read from JSON; all six fields are optional strings that default to
 * null, so any key may be missing.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Alert(
    @Json(name = "alertCode")
    val alertCode: String? = null,
    @Json(name = "alertName")
    val alertName: String? = null,
    @Json(name = "backgroundColor")
    val backgroundColor: String? = null,
    @Json(name = "codeType")
    val codeType: String? = null,
    @Json(name = "iconFile")
    val iconFile: String? = null,
    @Json(name = "longDescription")
    val longDescription: String? = null
)
