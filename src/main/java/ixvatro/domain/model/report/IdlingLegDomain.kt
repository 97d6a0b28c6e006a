/*
 * One idling period with optional times, address and duration text, a map position and an alert
 * flag.
 */
package ixvatro.domain.model.report

import com.google.android.gms.maps.model.LatLng

data class IdlingLegDomain(
    val startDateTime: Long?,
    val endDateTime: Long?,
    val locationAddress: String?,
    val duration: String?,
    val position: LatLng,
    val hasAlert: Boolean
){
    /**
     * Cuts the address to its first line only when it holds exactly one "<br>": "A<br>B" gives
     * "A", while "A<br>B<br>C" and null are returned unchanged.
     */
    fun getAddressRemoveMarkup(): String? {
        if (locationAddress?.contains("<br>") == true) {
            val addressLines: Array<String> = locationAddress.split("<br>").toTypedArray()
            if (addressLines.size == 2) {
                return addressLines[0]
            }
        }
        return locationAddress
    }
}
