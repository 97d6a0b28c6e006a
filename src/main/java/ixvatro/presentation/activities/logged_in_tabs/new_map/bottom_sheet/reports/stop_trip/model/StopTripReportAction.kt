/*
 * Sealed set of map commands for the stop report sheet: move the camera by a given update, or draw
 * a stop leg.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip.model

import com.google.android.gms.maps.CameraUpdate

import ixvatro.domain.model.report.StopLegDomain

sealed class StopTripReportAction {
    data class MoveCameraTo(val cameraUpdate: CameraUpdate) : StopTripReportAction()
    data class DrawOnMap(val report: StopLegDomain) : StopTripReportAction()
}
