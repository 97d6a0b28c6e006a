/*
 * Holds one odometer reading as Moshi parses it; the value may be null.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OdometerValueData(
    @Json(name = "value") val value: Double?
)
