/*
 * Request body for saving a work order: a driver id plus subject, notes and a street, city, state
 * and postal address. Every field is non-null, so all eight keys must be present when the body is
 * parsed.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveWorkOrderBody(
    @Json(name = "driverId")
    val driverId: Long,

    @Json(name = "subject")
    val subject: String,

    @Json(name = "notes")
    val notes: String,

    @Json(name = "street1")
    val street1: String,

    @Json(name = "street2")
    val street2: String,

    @Json(name = "city")
    val city: String,

    @Json(name = "stateCode")
    val stateCode: String,

    @Json(name = "postalCode")
    val postalCode: String
)
