/*
 * Holds an optional list of brand strings read from a "brands" JSON key.
 */
package ixvatro.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MOTDAppliedFiltersData(
    @Json(name = "brands") val brands: List<String>?
)
