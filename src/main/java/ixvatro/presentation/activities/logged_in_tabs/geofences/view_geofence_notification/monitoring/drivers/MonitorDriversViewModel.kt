/*
 * Keeps the geofence drivers in a state flow. refreshGeofenceDrivers fetches them through the use
 * case in a coroutine, publishes a successful list, and passes any failure to the inherited
 * exception handler.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.geofence.GeofenceDriverDomain
import ixvatro.domain.usecases.geofence.GetGeofenceDriversUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MonitorDriversViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGeofenceDriversUseCase: GetGeofenceDriversUseCase
) : BaseViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the first successful refresh, and each
     * success replaces the whole list.
     */
    private val _geofenceDrivers: MutableStateFlow<List<GeofenceDriverDomain>> = MutableStateFlow(
        listOf()
    )
    val geofenceDrivers = _geofenceDrivers.asStateFlow()

    var adapter: MultiSelectorAdapter? = null

    fun refreshGeofenceDrivers() {
        safeViewModelScope.launch {
            getGeofenceDriversUseCase.invoke().apply {
                // getOrThrow cannot throw here because isSuccess was checked first, and a failure
                // leaves the previous list in place.
                if (isSuccess) { _geofenceDrivers.tryEmit(getOrThrow()) }
                exceptionOrNull()?.also { handleUncaughtException(it) }
            }
        }
    }
}
