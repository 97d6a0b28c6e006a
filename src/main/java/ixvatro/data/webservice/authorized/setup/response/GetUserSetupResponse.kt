/*
 * Response pairing a required "statusCode" string with a required "data" array of UserSetupData;
 * Moshi finds its adapter through the @JsonClass annotation.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.setup.UserSetupData

@JsonClass(generateAdapter = true)
public data class GetUserSetupResponse(

    @Json(name = "statusCode")
    val statusCode: String,

    @Json(name = "data")
    val data: List<UserSetupData>
)
