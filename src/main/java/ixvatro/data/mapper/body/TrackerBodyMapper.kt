/*
 * Builds the request bodies for assigning a driver to a vehicle and for updating a tracker's
 * details.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject
import ixvatro.data.webservice.authorized.map.body.UpdateTrackerDetailsBody
import ixvatro.data.webservice.authorized.trackers.body.AssignDriverToVehicleBody
import ixvatro.domain.model.tracker.UpdateTrackerDetailsDomain

class TrackerBodyMapper @Inject constructor() {
    /**
     * driverId may be null and is passed on as null, while appDriverId is required. Arguments are
     * positional, so their order must match the AssignDriverToVehicleBody constructor.
     */
    fun toAssignDriverToVehicleBody(appDriverId: Long, driverId: Long?): AssignDriverToVehicleBody {
        return AssignDriverToVehicleBody(
            appDriverId, driverId
        )
    }

    /**
     * The domain odometer is sent unchanged.
     */
    fun toUpdateTrackerDetailsBody(trackerDetails: UpdateTrackerDetailsDomain) =
        UpdateTrackerDetailsBody(
            groupId = trackerDetails.groupId,
            notes = trackerDetails.notes,
            odometer = trackerDetails.odometer,
            trackerName = trackerDetails.trackerName,
            vin = trackerDetails.vin
        )
}
