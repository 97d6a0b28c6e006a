/*
 * Converts a PointDomain into a Google Maps LatLng with the same coordinates.
 */
@file:JvmName("PointDomainKt")

package ixvatro.domain.model.geofence

import com.google.android.gms.maps.model.LatLng

fun PointDomain.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
