/*
 * Defines the JSON request body for updating a customer: a customer with optional contact fields
 * and an optional list of locations, each of which may carry one geofence built from points. The
 * @JsonClass annotations ask Moshi for a dedicated adapter per class, and every @Json name equals
 * its property name.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.geofence.PointData

/**
 * Only customerId and name are non-nullable, so they are the only fields the adapter rejects when
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class UpdateCustomerBody(
    @Json(name = "customerId") val customerId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "emailAddress") val emailAddress: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "groupId") val groupId: Long?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "locations") val locations: List<CustomerLocation>?
) {
    /**
     * Every field is nullable; coordinates is held as a plain string, unlike the PointData list
     * inside Geofence.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerLocation(
        @Json(name = "customerLocationId") val customerLocationId: Long?,
        @Json(name = "coordinates") val coordinates: String?,
        @Json(name = "addressLine1") val addressLine1: String?,
        @Json(name = "addressLine2") val addressLine2: String?,
        @Json(name = "externalId") val externalId: String?,
        @Json(name = "city") val city: String?,
        @Json(name = "state") val state: String?,
        @Json(name = "zip") val zip: String?,
        @Json(name = "geofence") val geofence: Geofence?
    )

    /**
     * type, color, radius and points are required here, while fenceId and name may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Geofence(
        @Json(name = "fenceId") val fenceId: Long?,
        @Json(name = "type") val type: String,
        @Json(name = "name") val name: String?,
        @Json(name = "color") val color: String,
        @Json(name = "radius") val radius: Double,
        @Json(name = "points") val points: List<PointData>
    )
}
