/*
 * Bridges the map-ready callback into a coroutine by resuming the held continuation with the
 * GoogleMap.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

private class MapReadyContinuation(private val continuation: CancellableContinuation<GoogleMap>) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        // A cancelled continuation ignores this; resuming twice throws IllegalStateException.
        continuation.resume(googleMap)
    }
}
