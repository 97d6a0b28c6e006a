/*
 * Copies each nullable field of a SharedLocationGeofenceItemData unchanged into a new
 * SharedLocationGeofenceItemDomain, keeping any nulls as they are.
 */
package ixvatro.data.model.share_location

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain

fun SharedLocationGeofenceItemData.toDomain() =
    SharedLocationGeofenceItemDomain(
        customerLocationId = customerLocationId,
        fenceGroup = fenceGroup,
        fenceId = fenceId,
        geofenceUUID = geofenceUUID,
        name = name,
    )
