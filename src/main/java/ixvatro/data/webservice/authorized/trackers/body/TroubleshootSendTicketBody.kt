package ixvatro.data.webservice.authorized.trackers.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * deviceStatusDescription is required; caseDescription may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class TroubleshootSendTicketBody(
    @Json(name = "caseDescription") val caseDescription: String?,
    @Json(name = "deviceStatusDescription") val deviceStatusDescription: String
)
