/*
 * Describes the input for creating a customer: a required name, optional contact and grouping
 * fields, and optional locations, each of which may carry a geofence.
 */
package ixvatro.domain.model.customer

import ixvatro.domain.model.geofence.PointDomain

data class CreateCustomerDomain(
    val name: String,
    val emailAddress: String?,
    val phoneNumber: String?,
    val externalId: String?,
    val groupId: Long?,
    val notes: String?,
    val locations: List<CustomerLocation>?
) {
    /**
     * Every field is nullable, so a location can omit any part, including its geofence.
     */
    data class CustomerLocation(
        val coordinates: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val externalId: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val geofence: Geofence?
    )

    data class Geofence(
        val type: String,
        val color: String,
        val radius: Double,
        val points: List<PointDomain>
    )
}
