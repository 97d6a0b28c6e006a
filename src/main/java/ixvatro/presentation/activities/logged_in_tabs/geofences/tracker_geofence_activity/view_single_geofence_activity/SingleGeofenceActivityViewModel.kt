/*
 * Keeps the geofence activity handed in by the screen and the geofence it points to, each in its
 * own StateFlow that starts as null. setGeofenceActivity must run first, because refreshGeofence
 * reads the fence UUID from the stored activity. It then loads the geofence through the use case
 * on safeViewModelScope and either publishes the result or passes the failure to
 * handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.usecases.geofence.GetGeofenceUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

//////////////////////////////////////////////////////////////////////////////
// View model for a single geofence activity
//////////////////////////////////////////////////////////////////////////////
class SingleGeofenceActivityViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGeofenceUseCase: GetGeofenceUseCase
) : BaseViewModel() {
    private val _geofenceActivity = MutableStateFlow<GeofenceActivitiesDomain?>(null)
    val geofenceActivity: StateFlow<GeofenceActivitiesDomain?> = _geofenceActivity.asStateFlow()
    private val _geofence = MutableStateFlow<GeofenceDomain?>(null)
    val geofence: StateFlow<GeofenceDomain?> = _geofence.asStateFlow()

    fun setGeofenceActivity(geofenceActivity: GeofenceActivitiesDomain?) {
        // tryEmit on a MutableStateFlow always succeeds and replaces the current value, and a null
        // argument is stored as null.
        _geofenceActivity.tryEmit(geofenceActivity)
    }

    fun refreshGeofence() {
        safeViewModelScope.launch {
            // This needs a non-null activity to be set already, and it reads whichever activity is
            // current when the coroutine runs.
            val fenceUUID = _geofenceActivity.value!!.fenceUUID
            getGeofenceUseCase.invoke(fenceUUID)
                .onSuccess {
                    _geofence.tryEmit(it)
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }
}
