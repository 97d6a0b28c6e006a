/*
 * Maps a tracker status key string to the drawable used as its map marker. Keys cover direction of
 * travel for assets and vehicles, plus idle, stop, offline, braking and speed alerts, and missing
 * GPS, power or activity. Some keys share one icon. Unknown or null keys are logged as errors and
 * fall back to the offline icon, so every call returns a drawable.
 */
package ixvatro.presentation.util

import androidx.annotation.DrawableRes
import com.ixvatro.R
import timber.log.Timber

object MapTrackerStatusIconGenerator {
    /**
     * The annotation lets lint check that callers use the result as a drawable resource id.
     */
    @DrawableRes
    fun getIconByKey(statusIconKey: String?): Int {
        // Matching is exact and case-sensitive. For example, "Vehicle-dir-n" or a key with
        // trailing spaces reaches the else branch.
        return when (statusIconKey) {
            "asset-dir-unknown-motion" -> R.drawable.ic_asset_movement_without_ignition_in_motion
            "asset-dir---" -> R.drawable.ic_asset_movement_without_ignition_in_motion

            "asset-braking",
            "vehicle-braking" -> R.drawable.ic_alert_harsh_braking

            "asset-dir-ne" -> R.drawable.ic_asset_dir_north_east
            "asset-dir-nw" -> R.drawable.ic_asset_dir_north_west
            "asset-dir-se" -> R.drawable.ic_asset_dir_south_east
            "asset-dir-sw" -> R.drawable.ic_asset_dir_south_west
            "asset-dir-n" -> R.drawable.ic_asset_dir_north
            "asset-dir-e" -> R.drawable.ic_asset_dir_east
            "asset-dir-s" -> R.drawable.ic_asset_dir_south
            "asset-dir-w" -> R.drawable.ic_asset_dir_west

            "no-gps" -> R.drawable.ic_no_gps_status
            "no-power" -> R.drawable.ic_unplugged_status
            "not-active" -> R.drawable.ic_never_checked_in

            "asset-idle" -> R.drawable.ic_status_asset_idling
            "vehicle-idle" -> R.drawable.ic_status_vehicle_idling

            "asset-stop" -> R.drawable.ic_status_asset_stop
            "vehicle-stop" -> R.drawable.ic_status_vehicle_stop

            "vehicle-offline",
            "asset-offline" -> R.drawable.ic_status_offline

            "vehicle-dir-ne" -> R.drawable.ic_vehicle_dir_north_east
            "vehicle-dir-nw" -> R.drawable.ic_vehicle_dir_north_west
            "vehicle-dir-se" -> R.drawable.ic_vehicle_dir_south_east
            "vehicle-dir-sw" -> R.drawable.ic_vehicle_dir_south_west
            "vehicle-dir-n" -> R.drawable.ic_vehicle_dir_north
            "vehicle-dir-e" -> R.drawable.ic_vehicle_dir_east
            "vehicle-dir-s" -> R.drawable.ic_vehicle_dir_south
            "vehicle-dir-w" -> R.drawable.ic_vehicle_dir_west

            "vehicle-high-speed" -> R.drawable.ic_alert_high_speed
            "vehicle-speeding" -> R.drawable.ic_alert_speeding

            else -> {
                // The raw key is logged, including null, so that unmapped statuses show up in the
                // logs.
                Timber.e("NO TRACKER ICON FOR STATUS %s", statusIconKey)
                R.drawable.ic_status_offline
            }
        }
    }
}
