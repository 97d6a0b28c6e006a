/*
 * Plain immutable data classes describe one customer update, nesting an optional list of
 * locations, each of which may carry a geofence made of points.
 */
package ixvatro.domain.model.customer

import ixvatro.domain.model.geofence.PointDomain

/**
 * Only customerId and name are required here; every other field, including the locations list, is
 * nullable.
 */
data class UpdateCustomerDomain(
    val customerId: Long,
    val name: String,
    val emailAddress: String?,
    val phoneNumber: String?,
    val externalId: String?,
    val groupId: Long?,
    val notes: String?,
    val locations: List<CustomerLocation>?
) {
    /**
     * Every field is nullable, customerLocationId included, so a location can be given with no id.
     */
    data class CustomerLocation(
        val customerLocationId: Long?,
        val coordinates: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val externalId: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val geofence: Geofence?
    )

    /**
     * Type, color, radius and points are required, while fenceId and name may be null.
     */
    data class Geofence(
        val fenceId: Long?,
        val type: String,
        val name: String?,
        val color: String,
        val radius: Double,
        val points: List<PointDomain>
    )
}
