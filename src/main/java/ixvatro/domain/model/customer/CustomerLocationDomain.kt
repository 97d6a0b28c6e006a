/*
 * Parcelable customer location with an optional street address, a coordinates string and an
 * optional geofence, plus a uuid that is generated at construction unless one is passed in. Two
 * computed properties turn these fields into display text: a single comma-joined line and a
 * two-line address.
 */
package ixvatro.domain.model.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.UUID

import ixvatro.domain.model.geofence.GeofenceCustomerDomain

@Parcelize
data class CustomerLocationDomain(
    val customerLocationId: Long?,
    val coordinates: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val externalId: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val geofence: GeofenceCustomerDomain?,
    val uuid: String = UUID.randomUUID().toString()
) : Parcelable {

    /**
     * Picks its source by addressLine1 alone. A non-null but blank addressLine1 still takes the
     * address branch and skips coordinates and geofence, so the result can be an empty string.
     */
    val formattedAddressOrCoordinates: String get() {
        val result = ArrayList<String>()

        // Without a street address, fall back to the coordinates or the first geofence point
        if (addressLine1 == null) {
            if (coordinates != null) result.add(coordinates)
            else if (geofence != null && geofence.points.isNotEmpty()) {
                // Only the first geofence point is used, as latitude then longitude, so a point at
                // 12.5 and -3.25 joins to "12.5, -3.25".
                result.add(geofence.points[0].latitude.toString())
                result.add(geofence.points[0].longitude.toString())
            }
        } else {
            if (addressLine1.isNotBlank()) result.add(addressLine1)
            if (!addressLine2.isNullOrBlank()) result.add(addressLine2)
            if (!city.isNullOrBlank()) result.add(city)
            if (!state.isNullOrBlank()) result.add(state)
            if (!zip.isNullOrBlank()) result.add(zip)
        }
        return result.joinToString(", ")
    }

    val twoLineAddress: String get() {
        val firstLine = ArrayList<String>()
        val secondLine = ArrayList<String>()

        if (addressLine1 != null && addressLine1.isNotBlank()) firstLine.add(addressLine1)
        if (addressLine2 != null && addressLine2.isNotBlank()) firstLine.add(addressLine2)

        if (city != null && city.isNotBlank()) secondLine.add(city)
        if (state != null && state.isNotBlank()) secondLine.add(state)
        if (zip != null && zip.isNotBlank()) secondLine.add(zip)

        return firstLine.joinToString(", ") + "\n" + secondLine.joinToString(", ")
    }
}
