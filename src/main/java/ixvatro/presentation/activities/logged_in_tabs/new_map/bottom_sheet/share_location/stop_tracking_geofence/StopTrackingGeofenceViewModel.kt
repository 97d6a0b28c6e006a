/*
 * Holds a geofence name, an optional custom stop time and a geofence item, all initially null,
 * with no logic; callers set each one separately and nothing keeps the name and item in sync.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence

import javax.inject.Inject

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class StopTrackingGeofenceViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
) : BaseViewModel() {

    var geofenceName: String? = null
    var customStopTime: Long? = null
    var geofence: SharedLocationGeofenceItemDomain? = null

}
