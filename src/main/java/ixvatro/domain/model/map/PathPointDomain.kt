/*
 * A timestamped map coordinate; getPosition converts it into a Maps LatLng.
 */
package ixvatro.domain.model.map

import com.google.android.gms.maps.model.LatLng

data class PathPointDomain(
    val dateTime: Long,
    val latitude: Double,
    val longitude: Double,
) {
    fun getPosition() = LatLng(latitude, longitude)
}
