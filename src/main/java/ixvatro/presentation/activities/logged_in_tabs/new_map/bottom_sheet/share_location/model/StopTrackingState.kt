/*
 * Pairs a StopTrackingType with optional address, coordinates, geofence, customer, custom time and
 * link-expiry values, all defaulting to null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model

import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain

/**
 * linkExpires, lat and lon are var, so they can change in place after construction, unlike the
 * other fields.
 */
data class StopTrackingState(
    val type: StopTrackingType,
    var linkExpires: Long? = null,
    val address: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    val geofence: SharedLocationGeofenceItemDomain? = null,
    val customer: CustomerDomain? = null,
    val selectedLocation: CustomerLocationDomain? = null,
    val customTime: Long? = null,

) {
    companion object {
        /**
         * 8 h × 60 min × 60 s × 1000 ms = 28,800,000 ms, and the L suffix makes it a Long.
         */
        const val EIGHT_HOURS = 8 * 60 * 60 * 1000L
    }
}
