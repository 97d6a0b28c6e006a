/*
 * Response holding two required strings, "statusCode" and "data", which Moshi maps through
 * DeleteUserResponseJsonAdapter.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeleteUserResponse(

    @Json(name = "statusCode")
    val statusCode: String,

    @Json(name = "data")
    val data: String
)
