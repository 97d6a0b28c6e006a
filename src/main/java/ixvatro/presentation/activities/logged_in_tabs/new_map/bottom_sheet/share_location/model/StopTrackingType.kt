/*
 * Each stop condition pairs a string key with a label resource, and fromValue turns a key back
 * into its entry.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model

import androidx.annotation.StringRes
import com.ixvatro.R

enum class StopTrackingType(val value: String, @StringRes val resId: Int) {
    ADDRESS("reachesThisAddress", R.string.reaches_this_address),
    CUSTOMER("reachesThisCustomer", R.string.reaches_this_customer),
    GEOFENCE("reachesThisGeofence", R.string.reaches_this_geofence),
    TIME("stopAtThisTimeEvent", R.string.at_this_time);

    companion object {
        /**
         * Built once; all four keys differ, so no entry overwrites another.
         */
        private val map = StopTrackingType.entries.associateBy { it.value }
        /**
         * A null or unknown key returns null.
         */
        fun fromValue(value: String?) = map[value]
    }
}
