/*
 * Holds a reply's thread id and message text, both required, under matching JSON keys.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageReplyBody(
    @Json(name = "threadId") val threadId: Long,
    @Json(name = "messageBody") val messageBody: String
)
