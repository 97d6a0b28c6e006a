package ixvatro.domain.model.report

import com.google.android.gms.maps.model.LatLng

/**
 * The StopLegDomain class.
 */
data class StopLegDomain(
    val startDateTime: Long?,
    val endDateTime: Long?,
    val locationAddress: String?,
    val duration: String?,
    val position: LatLng
) {
    /**
     * Get address remove markup.
     *
     * Returns the part before "<br>" when the address splits into exactly two parts,
     * otherwise the address unchanged.
     */
    fun getAddressRemoveMarkup(): String? {
        if (locationAddress != null) {
            if (locationAddress.contains("<br>")) {
                val parts = locationAddress.split("<br>").toTypedArray()
                // Two or more "<br>" markers give three or more parts, so such addresses keep
                // their markup; "A<br>" gives "A".
                if (parts.size == 2) {
                    return parts[0]
                }
            }
        }
        // A null address returns null.
        return locationAddress
    }
}
