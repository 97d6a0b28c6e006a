/*
 * Wires map input for editing a customer geofence, and the current editing mode in the view model
 * decides what each click or drag does. In circle mode the first click sets the center and a
 * default radius point, then switches the mode so that later clicks or drags move only the radius
 * point. Polygon clicks add markers and polygon drags update them, while landmark clicks add a
 * landmark. The listeners, the initial drawing and the metric-units flag all depend on a non-null
 * domain, so with null nothing is set up.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil
import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode
import ixvatro.util.MathUtil

internal fun EditCustomerGeofenceFragment.onMapReadyNow(map: GoogleMap, domain: AccountSettingsDomain?) {

    domain?.let {

        // Clicked points are rounded before use, so every point stored or drawn from a click is
        // the rounded value.
        map.setOnMapClickListener { latLng ->
            val rounded = LatLng(
                MathUtil.round(latLng.latitude, 4),
                MathUtil.round(latLng.longitude, 4)
            )
            val mode = viewModel._getCurrentEditingMode()
            // Modes not listed here ignore clicks entirely.
            when (mode) {
                GeofenceEditingMode.circle_first_point -> {
                    viewModel.circleFirstPoint = rounded
                    addFirstPointCircle(rounded)
                    // default radius point: 0.1 mile (in meters) east of the center
                    viewModel.circleSecondPoint = SphericalUtil.computeOffset(viewModel.circleFirstPoint, 160.934, 90.0)
                    viewModel.circleSecondPoint?.let { circleSecondPoint ->
                        addSecondPointCircle(
                            circleSecondPoint,
                            it.metricUnits
                        )
                    }
                    // The mode changes only after both points are drawn, so the next click falls
                    // into the radius branch and does not start a new center.
                    viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius)
                }
                // In this mode a click moves only the radius point, and the center stays where the
                // first click put it.
                GeofenceEditingMode.circle_adjusting_radius -> {
                    //we will be adjusting radius on a second map click
                    viewModel.circleSecondPoint = rounded
                    addSecondPointCircle(rounded, it.metricUnits)
                }
                GeofenceEditingMode.polygon_editing ->{
                    addPolygonMarker(rounded)
                }
                GeofenceEditingMode.landmark_editing ->{
                    addLandMark(rounded)
                }
                else -> {
                }
            }
        }

        // Drags only act in radius or polygon mode. Drag-end repeats the drag update so that the
        // stored point matches where the marker was dropped.
        map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {
                if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
                    // Dragged positions are stored as given, without the rounding that clicked
                    // points get.
                    viewModel.circleSecondPoint = marker.position
                    updateDraggedSecondPointCircle(
                        map,
                        marker.position,
                        it.metricUnits
                    )
                }
                else if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                    updatePolygonMarker(marker)
                }
            }

            override fun onMarkerDragEnd(marker: Marker) {
                if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
                    viewModel.circleSecondPoint = marker.position
                    updateDraggedSecondPointCircle(
                        map,
                        marker.position,
                        it.metricUnits
                    )
                }
                else if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                    updatePolygonMarker(marker)
                }
            }

            override fun onMarkerDragStart(marker: Marker) {
            }

        })

        // Existing shapes are drawn once the listeners are in place, using the same units flag.
        drawInitial(it.metricUnits)
    }
}
