/*
 * Holds a customer string and an optional custom stop time, both initially null, with no logic of
 * its own; callers set and read them directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer

import javax.inject.Inject

import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class StopTrackingCustomerViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
) : BaseViewModel() {

    var customer: String? = null
    var customStopTime: Long? = null

}
