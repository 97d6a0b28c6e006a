/*
 * Copies each field of a SharedLocationGeofenceData unchanged into a new
 * SharedLocationGeofenceDomain, including the nullable radius.
 */
package ixvatro.data.model.share_location

import ixvatro.domain.model.share_location.SharedLocationGeofenceDomain

fun SharedLocationGeofenceData.toDomain() =
    SharedLocationGeofenceDomain(
        fenceId = fenceId,
        name = name,
        color = color,
        lat = lat,
        lon = lon,
        radius = radius,
        fenceType = fenceType,
    )
