/*
 * Maps the JSON-side customer location into its domain type, copying every field unchanged and
 * converting the nested geofence.
 */
@file:JvmName("CustomerLocationDataKt")

package ixvatro.data.model.customer

import ixvatro.data.model.geofence.toDomain
import ixvatro.domain.model.customer.CustomerLocationDomain

internal fun CustomerLocationData.toDomain(): CustomerLocationDomain {
    return CustomerLocationDomain(
        customerLocationId = customerLocationId,
        coordinates = coordinates,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        externalId = externalId,
        city = city,
        state = state,
        zip = zip,
        geofence = geofence?.toDomain()
    )
}
