/*
 * Passes one camera-idle event on to each listener in list order; an empty list does nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.listener

import com.google.android.gms.maps.GoogleMap

class OnCameraIdleListenerProxy(val listeners: List<GoogleMap.OnCameraIdleListener>) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        listeners.forEach {
            it.onCameraIdle()
        }
    }
}
