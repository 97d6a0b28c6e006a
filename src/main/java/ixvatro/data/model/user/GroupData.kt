/*
 * Holds a group's id, name, optional description, and its lists of tracker and driver ids as
 * exchanged in JSON.
 */
package ixvatro.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupData(
    @Json(name = "groupId") val groupId: Long,
    @Json(name = "groupName") val groupName: String,
    @Json(name = "groupDesc") val groupDesc: String?,
    @Json(name = "trackers") val trackers: List<Long>,
    @Json(name = "drivers") val drivers: List<Long>,
)
