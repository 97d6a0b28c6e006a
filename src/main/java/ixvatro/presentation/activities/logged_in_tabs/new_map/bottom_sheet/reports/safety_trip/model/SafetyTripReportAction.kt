/*
 * Describes the one-shot map commands a safety trip report can issue: mark a single position,
 * apply a camera update, or draw a whole trip route.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip.model

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng

import ixvatro.domain.model.map.RouteDomain

sealed class SafetyTripReportAction {
    data class DrawOnMap(val position: LatLng) : SafetyTripReportAction()
    data class MoveCameraTo(val cameraUpdate: CameraUpdate) : SafetyTripReportAction()
    data class DrawTripOnMap(val route: RouteDomain) : SafetyTripReportAction()
}
