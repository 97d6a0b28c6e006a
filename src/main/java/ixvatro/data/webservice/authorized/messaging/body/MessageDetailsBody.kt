/*
 * Request for one thread's messages: by default up to 50, in descending order, with an empty
 * filter and a cutoff equal to the current time when the object is built.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDetailsBody(
    @Json(name = "limit") val limit: Int = LIMIT,
    @Json(name = "filter") val filter: String = FILTER,
    @Json(name = "descending") val descending: Boolean = DESCENDING,
    // millis
    @Json(name = "cutoff") val cutoff: Long = System.currentTimeMillis(),
    @Json(name = "threadIds") val threadIds: Long
) {
    /**
     * These defaults apply when a caller supplies only threadIds.
     */
    companion object {
        private const val LIMIT = 50
        private const val FILTER = ""
        private const val DESCENDING = true
    }
}
