package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message

import javax.inject.Inject

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter.AddAndRemoveStringAdapter
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * That class contains the adapter utilizes inside-
 * TextMessageNotificationsSelectionFragment.kt
 */
class TextMessageNotificationViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate
) : BaseViewModel() {

    //Used to add and remove phone numbers
    var adapter: AddAndRemoveStringAdapter? = null

}
