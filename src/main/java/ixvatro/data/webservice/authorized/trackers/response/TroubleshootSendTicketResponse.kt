package ixvatro.data.webservice.authorized.trackers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds two required strings, statusCode and data, each taken from the JSON key of the same name.
 */
@JsonClass(generateAdapter = true)
data class TroubleshootSendTicketResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: String)
