/*
 * Holds one customer record parsed from JSON. customerId, name and groupName are required, while
 * contact details, externalId, groupId, notes and the nested list of locations may be null.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerData(
    @Json(name = "customerId")
    val customerId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "emailAddress")
    val emailAddress: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "externalId")
    val externalId: String?,
    @Json(name = "groupName")
    val groupName: String,
    @Json(name = "groupId")
    val groupId: Long?,
    @Json(name = "notes")
    val notes: String?,
    @Json(name = "locations")
    val locations: List<CustomerLocationData>?,
)
