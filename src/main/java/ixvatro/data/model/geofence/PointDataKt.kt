/*
 * Maps PointData to PointDomain and back by copying latitude and longitude unchanged, so a round
 * trip keeps both coordinates.
 */
package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.PointDomain

fun PointData.toDomain(): PointDomain {
    return PointDomain(
        latitude = this.latitude,
        longitude = this.longitude
    )
}

fun PointDomain.toData(): PointData {
    return PointData(
        latitude = this.latitude,
        longitude = this.longitude
    )
}
