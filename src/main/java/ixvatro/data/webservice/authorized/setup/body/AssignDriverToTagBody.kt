/*
 * Carries one optional driver id, serialized under the key appDriverId.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignDriverToTagBody(
    @Json(name = "appDriverId") val appDriverId: Long?
)
