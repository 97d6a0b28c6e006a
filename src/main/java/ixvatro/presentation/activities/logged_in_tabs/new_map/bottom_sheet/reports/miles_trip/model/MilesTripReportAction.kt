/*
 * Sealed set of map commands for the miles trip report: draw at one point, move the camera, or
 * draw a route.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip.model

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import ixvatro.domain.model.map.RouteDomain

/**
 * Sealed, so a when over these three cases needs no else branch.
 */
sealed class MilesTripReportAction {
    data class DrawOnMap(val position: LatLng) : MilesTripReportAction()
    data class MoveCameraTo(val cameraUpdate: CameraUpdate) : MilesTripReportAction()
    data class DrawTripOnMap(val route: RouteDomain) : MilesTripReportAction()
}
