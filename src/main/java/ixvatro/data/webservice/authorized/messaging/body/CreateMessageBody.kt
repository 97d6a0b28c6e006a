/*
 * Holds the JSON request for creating a message thread: subject, text, a send-to-all flag, and
 * lists of person and group ids, all required.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class CreateMessageBody(
    @Json(name = "subject") val subject: String,
    @Json(name = "body") val body: String,
    @Json(name = "sendToAll") val sendToAll: Boolean,
    @Json(name = "messagePersonIds") val messagePersonIds: List<Long>,
    @Json(name = "messageGroupIds") val messageGroupIds: List<Long>
)
