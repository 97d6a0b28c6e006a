package ixvatro.data.model.share_location

import ixvatro.domain.model.share_location.SharedLocationCustomerDomain

/**
 * The geofence is converted only when present; a null stays null, and every other field passes
 * through unchanged.
 */
fun SharedLocationCustomerData.toDomain(): SharedLocationCustomerDomain {
    return SharedLocationCustomerDomain(
        customerId = customerId,
        customerName = customerName,
        customerLocationAddress = customerLocationAddress,
        customerLocationLat = customerLocationLat,
        customerLocationLon = customerLocationLon,
        customerLocationGeofence = customerLocationGeofence?.toDomain()
    )
}
