/*
 * Describes one message recipient read from JSON; only id is required, while name, type and
 * fleetId may be null.
 */
package ixvatro.data.model.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRecipientsData(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "fleetId")
    val fleetId: Long?
)
