/*
 * Holds a thread-list response body, a status code string and a list of thread records, both
 * non-null and so both required when parsed.
 */
package ixvatro.data.webservice.authorized.messaging.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.messaging.MessagingThreadData

@JsonClass(generateAdapter = true)
data class MessagingThreadsResponse(
    @Json(name = "statusCode")
    val statusCode: String,

    @Json(name = "data")
    val data: List<MessagingThreadData>
)
