/*
 * Map commands: draw one idling leg, or move the camera by a prepared CameraUpdate.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip.model

import com.google.android.gms.maps.CameraUpdate
import ixvatro.domain.model.report.IdlingLegDomain

/**
 * Sealed, so a when over both cases needs no else branch.
 */
sealed class IdleTripReportAction {

    data class DrawOnMap(val report: IdlingLegDomain) : IdleTripReportAction()
    data class MoveCameraTo(val cameraUpdate: CameraUpdate) : IdleTripReportAction()
}
