/*
 * Request body naming the one thread, by id, to mark as read; threadId is required.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageThreadAsReadBody(

    /** Thread to set as read. */
    @Json(name = "threadId") val threadId: Long)
