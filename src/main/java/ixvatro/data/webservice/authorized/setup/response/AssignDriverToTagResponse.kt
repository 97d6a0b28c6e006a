package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.setup.DriverFobData

/**
 * Response object for the assign driver to tag REST call
 *
 * @property statusCode The status code of the response
 * @property data The driver fob data
 */
@JsonClass(generateAdapter = true)
data class AssignDriverToTagResponse(
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "data") val data: DriverFobData
)
