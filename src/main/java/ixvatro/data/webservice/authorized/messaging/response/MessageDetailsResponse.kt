package ixvatro.data.webservice.authorized.messaging.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.messaging.MessageDetailsData

/**
 * Response wrapper for messages
 */
@JsonClass(generateAdapter = true)
data class MessageDetailsResponse (
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "data") val data: List<MessageDetailsData>
)
