/*
 * Defines a closed set of action values for the tracker details screen, each a data class holding
 * only the fields for that action. Most carry a nullable TrackerDetailsDomain. Route replay
 * carries a name and an id instead, snapshot carries a camera id, and the LinxCam snapshot carries
 * two URI strings.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.model

import ixvatro.domain.model.tracker.TrackerDetailsDomain

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch, and adding
 * a subclass makes such a when fail to compile.
 */
sealed class TrackerDetailsAction {
    /**
     * Both fields are nullable, so any consumer must handle a missing name or id.
     */
    data class NavigateToRouteReplay(val name: String?, val id: Long?) : TrackerDetailsAction()
    data class NavigateToShareLocation(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class ShareAddress(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToIdleReports(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToAlert(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToSafetyReports(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToTroubleshoot(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToMaintenance(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToVideos(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToSnapShot(val cameraId: String?) : TrackerDetailsAction()
    /**
     * Each URI is a separate nullable string, so one can be present while the other is null.
     */
    data class NavigateToLinxCamSnapshot(val outsideUri: String?, val insideUri: String?) : TrackerDetailsAction()
    data class NavigateToStopReports(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToMilesReports(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
    data class NavigateToGeofence(val trackerDetails: TrackerDetailsDomain?) : TrackerDetailsAction()
}
