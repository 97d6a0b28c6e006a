/*
 * Maps the JSON-side map location to its domain type, keeping the id and converting a present
 * geofence, with null staying null.
 */
@file:JvmName("CustomerMapLocationDataKt")

package ixvatro.data.model.customer

import ixvatro.data.model.geofence.toDomain
import ixvatro.domain.model.customer.CustomerMapLocationDomain

internal fun CustomerMapLocationData.toDomain(): CustomerMapLocationDomain {
    return CustomerMapLocationDomain(
        customerLocationId = customerLocationId,
        geofence = geofence?.toDomain()
    )
}
