/*
 * Moshi request body whose fields all have defaults; cutoff takes the current epoch milliseconds
 * when each instance is built, unless a value is passed.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fixed pagination body fetching the latest 50 entries in descending order
 */
@JsonClass(generateAdapter = true)
data class MessagingThreadsBody (
    @Json(name = "limit") val limit: Int = LIMIT,
    @Json(name = "filter") val filter: String = FILTER,
    @Json(name = "descending") val descending: Boolean = DESCENDING,
    @Json(name = "cutoff") val cutoff: Long = System.currentTimeMillis()
) {

    /**
     * Private defaults; callers change a field only through constructor arguments.
     */
    companion object {
        private const val LIMIT = 50
        private const val FILTER = ""
        private const val DESCENDING = true
    }

}
