/*
 * Passes the map's visible latitude/longitude bounds to the given callback each time the camera
 * stops moving.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.listener

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

class BoundariesListener(
    val map: GoogleMap,
    val boundariesSupplier: (LatLngBounds) -> Unit,
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        val bounds = map.projection.visibleRegion.latLngBounds
        boundariesSupplier(bounds)
    }
}
