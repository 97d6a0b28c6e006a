/*
 * Describes one message as read from or written to JSON: sender id and name, subject, body,
 * status, date, recipients and uuid. messageId, createPersonId and uuid are required; every other
 * field may be null.
 */
package ixvatro.data.model.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDetailsData(
    @Json(name = "messageId")
    val messageId: Long,

    @Json(name = "createPersonId")
    val createPersonId: Long,

    @Json(name = "createPersonName")
    val createPersonName: String?,

    @Json(name = "subject")
    val subject: String?,

    @Json(name = "body")
    val body: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "date")
    val date: Long?,

    @Json(name = "recipients")
    val recipients: String?,

    @Json(name = "uuid")
    val uuid: String
)
