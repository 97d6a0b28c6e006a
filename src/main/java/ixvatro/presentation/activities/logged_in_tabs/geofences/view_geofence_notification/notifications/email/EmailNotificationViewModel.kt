/*
 * Holds the email screen's list adapter so its click handlers reach the same object. It starts
 * null and is replaced on each onCreateView with one built from the shared alerts.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter.AddAndRemoveStringAdapter
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class EmailNotificationViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate
): BaseViewModel(){
    var adapter: AddAndRemoveStringAdapter? = null
}
