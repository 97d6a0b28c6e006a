/*
 * Holds the state of a geofence-drawing map screen: the circle or polygon being drawn, the editing
 * mode, and data loaded through use cases. A circle fence is built from two LatLng points plus
 * measuring markers and a line, and clearCircle removes all of them together. A polygon fence
 * keeps a marker list. Each change made through setPolygonMarkers or addPolygonMarker is pushed
 * into LiveData, which polygon turns into PolygonOptions. Loads run in safeViewModelScope and
 * report either to a callback or to handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.domain.usecases.geofence.CreateGeofenceUseCase
import ixvatro.domain.usecases.geofence.GetGeofenceGroupsUseCase
import ixvatro.domain.usecases.geofence.UpdateGeofenceNotificationUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * One mile is 1609.34 m, so a tenth of a mile is 160.934 m.
 */
const val TENTH_OF_A_MILE_IN_METERS = 160.934

class NewGeofenceViewModel @Inject constructor(
    getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
    override val errorHandler: ErrorHandlerDelegate,
    private val application: Application,
    private val getGeofenceGroupsUseCase: GetGeofenceGroupsUseCase,
    private val createGeofenceUseCase: CreateGeofenceUseCase,
    private val updateGeofenceNotificationUseCase: UpdateGeofenceNotificationUseCase,
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase
) : BaseViewModel() {

    /**
     * The flow is taken from the use case once, when the view model is built.
     */
    val mapSettings: Flow<MapToolsDomain> = getMapToolsFlowUseCase.invoke()
    /**
     * Holds null until fetchMyAccountSettingsState finishes, so collectors must handle null.
     */
    private val _myAccountSettingsFlow = MutableStateFlow<AccountSettingsDomain?>(null)
    val myAccountSettingsState: StateFlow<AccountSettingsDomain?> = _myAccountSettingsFlow.asStateFlow()

    // The states we need to keep track of in order to make everything work
    var fenceColor = 0
    var fenceColorNoAlpha = 0
    var currentGeofenceName: String? = null
    var currentPolygon: Polygon? = null
    var lastKnownCameraUpdate: CameraUpdate? = null
    var geofenceOptionNames: List<String> = mutableListOf()
    /**
     * Default label used until the user chooses one of geofenceOptionNames.
     */
    var selectedGeofenceGroup = "No Group"

    // Markers placed while drawing a polygon fence
    var _polygonMarkers = mutableListOf<Marker?>()
    private val polygonMarkers = MutableLiveData<MutableList<Marker?>>()

    // Markers and lines drawn on the map
    var landmarkMarker: Marker? = null
    var firstMeasureMarker: Marker? = null
    var secondMeasureMarker: Marker? = null
    var measureLine: Polyline? = null
    var measurementMidPointMarker: Marker? = null

    fun fetchMyAccountSettingsState() {
        safeViewModelScope.launch {
            // A MutableStateFlow's tryEmit always succeeds; collectors only see the new value if
            // it differs from the current one.
            _myAccountSettingsFlow.tryEmit(
                getAccountSettingsUseCase.invoke()
            )
        }
    }

    // For building the circle fence
    var circleFirstPoint: LatLng? = null
    var circleSecondPoint: LatLng? = null
    var circle: Circle? = null


    /**
     * Each map object is removed from the map before its reference is nulled. The null checks make
     * a second call do nothing.
     */
    fun clearCircle() {
        circle?.let {
            it.remove()
            circle = null
        }

        firstMeasureMarker?.let {
            it.remove()
            firstMeasureMarker = null
        }

        secondMeasureMarker?.let {
            it.remove()
            secondMeasureMarker = null
        }

        measureLine?.let {
            it.remove()
            measureLine = null
        }

        measurementMidPointMarker?.let {
            it.remove()
            measurementMidPointMarker = null
        }

        circleFirstPoint = null
        circleSecondPoint = null
    }

    /**
     * Pushing an empty list makes the polygon mapping return null, so no new PolygonOptions is
     * produced.
     */
    fun clearPolygon() {
        setPolygonMarkers(mutableListOf())
        currentPolygon?.remove()
    }

    fun setPolygonMarkers(markers: MutableList<Marker?>) {
        _polygonMarkers = markers
        polygonMarkers.value = _polygonMarkers
    }

    /**
     * The same list instance is mutated and then set again, because setting a MutableLiveData
     * value notifies observers even when the reference is unchanged. Setting the value must happen
     * on the main thread.
     */
    fun addPolygonMarker(marker: Marker) {
        _polygonMarkers.add(marker)
        polygonMarkers.value = _polygonMarkers
    }

    fun _getCurrentEditingMode() = _currentEditingMode
    /**
     * Starts at circle_first_point. Outside code changes it only through setCurrentEditingMode,
     * which keeps the LiveData in step.
     */
    var _currentEditingMode = GeofenceEditingMode.circle_first_point
        private set

    private val mutableCurrentEditingMode = MutableLiveData(_currentEditingMode)
    val currentEditingMode: LiveData<GeofenceEditingMode>
        get() = mutableCurrentEditingMode

    fun setCurrentEditingMode(mode: GeofenceEditingMode) {
        _currentEditingMode = mode
        mutableCurrentEditingMode.value = _currentEditingMode
    }

    /**
     * Each field of the geofence is passed to the use case. On failure the callback is never
     * called and the error goes to handleUncaughtException.
     */
    fun postNewGeofence(callback: PostNewGeofenceCallback, geofence: GeofenceDomain) {
        safeViewModelScope.launch {
            createGeofenceUseCase.invoke(
                geofence.name,
                geofence.type,
                geofence.color,
                geofence.radius,
                geofence.fenceGroup,
                geofence.points,
                geofence.trackers,
                geofence.drivers,
                geofence.groups
            ).onSuccess { response ->
                callback.receivedResponse(response)
            }.onFailure { error ->
                handleUncaughtException(error)
            }
        }
    }

    fun fetchGeofenceGroups(callback: () -> Unit) {
        safeViewModelScope.launch {
            getGeofenceGroupsUseCase.invoke().onSuccess { response ->
                geofenceOptionNames = response
                callback()
            }.onFailure { error ->
                handleUncaughtException(error)
            }
        }
    }
    /**
     * Runs on every marker-list update. Returning null from switchMap detaches the previous source
     * rather than emitting a value.
     */
    var polygon: LiveData<PolygonOptions> = polygonMarkers.switchMap { markers ->
        if (markers.isEmpty()) return@switchMap null

        // With one or two points there is no area yet, so a visible stroke shows them. For
        // example, [A, B] gives a colored stroke, while [A, B, C] gives stroke 0 and only the fill
        // shows.
        val strokeColor = if (markers.size <= 2) {
            application.getColor(R.color.quick_filter_foreground_color)
        } else {
            0 // Transparent stroke
        }

        val latLangs = mutableListOf<LatLng>()

        for (m in markers) {
            // Null entries are skipped, so the polygon can have fewer vertices than the list has
            // markers.
            if (m != null) {
                latLangs.add(m.position)
            }
        }

        // fenceColor is read when the options are built. Changing it later has no effect until the
        // markers change again.
        MutableLiveData(
            PolygonOptions().strokeColor(strokeColor)
                .fillColor(fenceColor).strokeWidth(5f)
                .addAll(latLangs)
        )
    }
}
