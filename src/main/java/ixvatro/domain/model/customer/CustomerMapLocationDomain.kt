/*
 * Pairs a non-null customer location id with that location's optional geofence.
 */
package ixvatro.domain.model.customer

import ixvatro.domain.model.geofence.GeofenceCustomerDomain

data class CustomerMapLocationDomain(
    val customerLocationId: Long,
    val geofence: GeofenceCustomerDomain?
)
