/*
 * Holds a nullable address and a nullable custom stop time, both starting as null. BaseViewModel's
 * error handler is supplied through constructor injection.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location

import javax.inject.Inject
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class StopTrackingAddressViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
) : BaseViewModel() {

    var address: String? = null
    var customStopTime: Long? = null
}
