/*
 * Response pairing a required "statusCode" string with a required "data" array of DriverFobData;
 * an empty array is accepted.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.setup.DriverFobData

@JsonClass(generateAdapter = true)
public data class GetDriverFobsResponse(

    @Json(name = "statusCode")
    val statusCode: String,

    @Json(name = "data")
    val data: List<DriverFobData>
)
