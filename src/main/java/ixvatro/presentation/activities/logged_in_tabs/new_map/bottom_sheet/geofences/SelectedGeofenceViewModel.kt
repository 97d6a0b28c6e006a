/*
 * Keeps the geofence activity chosen in the bottom sheet and loads the full geofence it refers to.
 * A caller first stores the activity with setGeofenceActivity and then calls refreshGeofence. That
 * call reads the stored activity, fetches the geofence by its fenceUUID and publishes it through
 * the geofence state flow. Failures go to the shared error handler.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.usecases.geofence.GetGeofenceUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SelectedGeofenceViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGeofenceUseCase: GetGeofenceUseCase,
) : BaseViewModel() {

    private val _geofenceActivity = MutableStateFlow<GeofenceActivitiesDomain?>(null)
    val geofenceActivity = _geofenceActivity.asStateFlow()

    //region Geofence
    private val _geofence = MutableStateFlow<GeofenceDomain?>(null)
    val geofence = _geofence.asStateFlow()
    //endregion
    var trackerName: String? = null

    fun setGeofenceActivity(geofenceActivity: GeofenceActivitiesDomain?) {
        _geofenceActivity.tryEmit(geofenceActivity)
    }

    fun refreshGeofence() {
        safeViewModelScope.launch {
            // Precondition: setGeofenceActivity must have stored a non-null activity first, or
            // this line throws inside the launched coroutine.
            val activity = _geofenceActivity.value!!
            val result = getGeofenceUseCase(activity.fenceUUID)
            // On failure the previously loaded geofence stays published and only the error handler
            // is told.
            if (result.isSuccess) {
                _geofence.tryEmit(result.getOrThrow())
            }
            result.exceptionOrNull()?.let {
                handleUncaughtException(it)
            }
        }
    }
}
