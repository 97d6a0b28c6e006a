package ixvatro.data.webservice.authorized.messaging.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.messaging.MessageRecipientsData

/**
 * Response wrapper for message recipients
 */
@JsonClass(generateAdapter = true)
data class MessageRecipientsResponse (
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "data") val data: List<MessageRecipientsData>
)
