/*
 * Forwards each LatLngBounds value unchanged to viewModel::setCameraEvents through function
 * delegation.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import com.google.android.gms.maps.model.LatLngBounds

private class CameraEventsListener(

    private val viewModel: MapTabViewModel

    ) : (LatLngBounds) -> Unit by viewModel::setCameraEvents
