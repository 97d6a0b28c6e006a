/*
 * Holds a service type's id and name, both required, and maps them to JSON keys of the same names.
 */
package ixvatro.data.model.maintenance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTypeData(
    @Json(name = "serviceTypeId") val serviceTypeId: Long,
    @Json(name = "serviceName") val serviceName: String,
)
