/*
 * Holds the map-editing state for changing an existing geofence: polygon markers, circle points,
 * measure-tool markers, the current editing mode, group names and account settings. Polygon marker
 * changes go through setPolygonMarkers or addPolygonMarker into a private LiveData, which
 * `polygon` turns into PolygonOptions for the view to draw. The editing mode is kept both in a
 * plain field and in LiveData. Loading settings and groups, and saving the geofence, run in
 * safeViewModelScope; results reach the view through a StateFlow or callbacks, and failures go to
 * handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.domain.usecases.geofence.GetGeofenceGroupsUseCase
import ixvatro.domain.usecases.geofence.UpdateGeofenceUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class EditGeofenceViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getGeofenceGroupsUseCase: GetGeofenceGroupsUseCase,
    private val updateGeofenceUseCase: UpdateGeofenceUseCase,
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase
) : BaseViewModel() {
    //region variables
    // Geofence variables
    var currentGeofenceName: String? = null
    var fenceColor: Int = 0
    var fenceColorNoAlpha: Int = 0
    var geofence: GeofenceDomain? = null

    // Polygon variables
    var currentPolygon: Polygon? = null
    /**
     * The same list instance is later handed to polygonMarkers, so in-place adds here are what the
     * switchMap sees once the value is reassigned.
     */
    var _polygonMarkers: MutableList<Marker> = arrayListOf()
    private val polygonMarkers = MutableLiveData<List<Marker>>()

    /**
     * Returning null for an empty list gives the result no source, so it emits nothing; the last
     * PolygonOptions is not replaced, which is why clearPolygon also removes currentPolygon.
     * fenceColor is read when markers change, so it must be set first. Example: two markers give a
     * visible outline, while three give stroke color 0 and show the fill only.
     */
    var polygon = polygonMarkers.switchMap { polygonMarkers ->
        if (polygonMarkers.isEmpty())
            return@switchMap null
        // The outline is only drawn while the shape has two or fewer points
        val color = if (polygonMarkers.size <= 2) app.getColor(R.color.quick_filter_foreground_color) else 0
        MutableLiveData(PolygonOptions()
            .strokeColor(color)
            .fillColor(fenceColor)
            .strokeWidth(5f)
            .addAll(polygonMarkers.map { it.position }))
    }

    // Circle variables
    var circleFirstPoint: LatLng? = null
    var circleSecondPoint: LatLng? = null
    private val mutableCurrentEditingMode = MutableLiveData<GeofenceEditingMode>(GeofenceEditingMode.circle_first_point)
    /**
     * Gives a synchronous read of the mode without observing LiveData; setCurrentEditingMode keeps
     * the field and the LiveData equal, and the private setter forces that path.
     */
    fun _getCurrentEditingMode() = _currentEditingMode
    var _currentEditingMode: GeofenceEditingMode
        = GeofenceEditingMode.circle_first_point
        private set
    val currentEditingMode: LiveData<GeofenceEditingMode> = mutableCurrentEditingMode

    // Measure tool variables
    var measureLine: Polyline? = null
    var measurementMidPointMarker: Marker? = null
    var firstMeasureMarker: Marker? = null
    var secondMeasureMarker: Marker? = null
    var landmarkMarker: Marker? = null

    var circle: Circle? = null
    var selectedGeofenceGroup: String? = null

    var geofenceOptionNames = listOf<String>()

    /**
     * Stays null until fetchMyAccountSettingsState completes; tryEmit on a MutableStateFlow always
     * succeeds.
     */
    private val _myAccountSettingsFlow = MutableStateFlow<AccountSettingsDomain?>(null)
    val myAccountSettingsState = _myAccountSettingsFlow.asStateFlow()

    var lastKnownCameraUpdate: CameraUpdate? = null

    // Set once the stored geofence has been drawn, so later emissions keep the user's edits.
    var initialDrawn = false


    fun fetchMyAccountSettingsState() {
        safeViewModelScope.launch {
            val data = getAccountSettingsUseCase.invoke()
            _myAccountSettingsFlow.tryEmit(data)
        }
    }
    
    //endregion

    //region actions
    fun clearPolygon() {
        // Emptying the markers leaves the switchMap without a source, so the polygon already drawn
        // has to be removed here as well.
        setPolygonMarkers(arrayListOf())
        currentPolygon?.remove()
    }

    fun setPolygonMarkers(markers: MutableList<Marker>) {
        _polygonMarkers = markers
        polygonMarkers.value = markers
    }

    /**
     * Reassigning the same list still notifies observers, so each added point redraws the polygon.
     */
    fun addPolygonMarker(marker: Marker) {
        _polygonMarkers.add(marker)
        polygonMarkers.value = _polygonMarkers
    }

    fun setCurrentEditingMode(mode: GeofenceEditingMode) {
        _currentEditingMode = mode
        mutableCurrentEditingMode.value = mode
    }

    /**
     * Sends every field of the given geofence, not only the changed ones; the callback gets true
     * on success and false after the failure is handled.
     */
    fun updateGeofence(geofence: GeofenceDomain, callback: (Boolean) -> Unit) {
        safeViewModelScope.launch {
            updateGeofenceUseCase.invoke(
                geofenceUuid = geofence.geofenceUUID,
                geofenceNewName = geofence.name,
                type = geofence.type,
                color = geofence.color,
                radius = geofence.radius,
                fenceGroup = geofence.fenceGroup,
                points = geofence.points,
                arrayOfTrackerIDs = geofence.trackers,
                arrayOfDriverIDs = geofence.drivers,
                geofenceGroupNames = geofence.groups
            ).onSuccess {
                callback(true)
            }.onFailure { failure ->
                handleUncaughtException(failure)
                callback(false)
            }
        }
    }

    fun fetchGeofenceGroups(callback: () -> Unit) {
        safeViewModelScope.launch {
            // On failure geofenceOptionNames keeps its previous value, which starts as an empty
            // list, and the callback is not called.
            getGeofenceGroupsUseCase.invoke().onSuccess {
                geofenceOptionNames = it
                callback()
            }.onFailure { failure ->
                handleUncaughtException(failure)
            }
        }
    }
    //endregion
}
