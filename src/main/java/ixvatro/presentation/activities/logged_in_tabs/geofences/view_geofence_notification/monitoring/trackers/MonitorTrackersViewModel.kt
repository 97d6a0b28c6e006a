/*
 * Loads the tracker list on request and exposes it as a read-only state flow that starts as an
 * empty list. Each getTrackers call launches one coroutine that replaces the whole list on
 * success, or passes the failure to the base class's exception handling and leaves the current
 * list unchanged.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ixvatro.domain.model.tracker.TrackerDomain
import ixvatro.domain.usecases.tracker.GetTrackersUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id.MultiSelectorAdapterStringId
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class MonitorTrackersViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getTrackersUseCase: GetTrackersUseCase
): BaseViewModel(){
    var adapterStringId: MultiSelectorAdapterStringId? = null

    private val _trackers = MutableStateFlow<List<TrackerDomain>>(emptyList())
    val trackers = _trackers.asStateFlow()

    /**
     * Nothing is fetched until this is called, and repeated calls start independent loads whose
     * results overwrite each other in completion order.
     */
    fun getTrackers(){
        safeViewModelScope.launch {
            val result = getTrackersUseCase()
            result.onSuccess {
                // tryEmit on a MutableStateFlow never suspends or drops the value, so the new list
                // always becomes the current state.
                _trackers.tryEmit(it)
            }
            result.onFailure {
                handleUncaughtException(it)
            }
        }
    }
}
