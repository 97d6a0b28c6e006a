/*
 * Models the JSON body that CustomerApi.createCustomer sends: a customer with optional contact
 * fields, an optional group id and optional locations, each of which may carry a geofence. Only
 * name is non-null at the top level.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.geofence.PointData

@JsonClass(generateAdapter = true)
data class CreateCustomerBody(
    @Json(name = "name")
    val name: String,
    @Json(name = "emailAddress")
    val emailAddress: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "externalId")
    val externalId: String?,
    @Json(name = "groupId")
    val groupId: Long?,
    @Json(name = "notes")
    val notes: String?,
    @Json(name = "locations")
    val locations: List<CustomerLocation>?
) {
    /**
     * Describes one address of the customer. Coordinates are a single string rather than numeric
     * fields, and every field may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerLocation(
        @Json(name = "coordinates")
        val coordinates: String?,
        @Json(name = "addressLine1")
        val addressLine1: String?,
        @Json(name = "addressLine2")
        val addressLine2: String?,
        @Json(name = "externalId")
        val externalId: String?,
        @Json(name = "city")
        val city: String?,
        @Json(name = "state")
        val state: String?,
        @Json(name = "zip")
        val zip: String?,
        @Json(name = "geofence")
        val geofence: Geofence?
    )

    /**
     * Unlike the enclosing classes, all four fields are required here, so a geofence always has a
     * type, color, radius and point list.
     */
    @JsonClass(generateAdapter = true)
    data class Geofence(
        @Json(name = "type")
        val type: String,
        @Json(name = "color")
        val color: String,
        @Json(name = "radius")
        val radius: Double,
        @Json(name = "points")
        val points: List<PointData>
    )
}
