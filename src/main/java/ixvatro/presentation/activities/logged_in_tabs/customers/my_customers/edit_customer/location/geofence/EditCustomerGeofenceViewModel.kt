/*
 * Holds the state for editing a customer's geofence on a map: the fence colors, the editing mode,
 * the shapes and markers used to measure a circle, and the markers of a polygon. Account settings
 * are loaded on request into a StateFlow that the screen collects. Polygon markers live in a
 * mutable list mirrored by LiveData, and every set or add pushes that list again so that polygon
 * turns it into PolygonOptions for drawing. The editing mode is kept both as a plain field and as
 * LiveData, and setCurrentEditingMode updates the two together.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import android.graphics.Color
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.MapUtil

class EditCustomerGeofenceViewModel @Inject constructor(
        override val errorHandler: ErrorHandlerDelegate,
        private val getAccountSettingsUseCase: GetAccountSettingsUseCase
) : BaseViewModel(){

    private val _myAccountSettingsFlow = MutableStateFlow<AccountSettingsDomain?>(null)
    val myAccountSettingsState = _myAccountSettingsFlow.asStateFlow()

    fun fetchMyAccountSettingsState() {
        getSafeViewModelScope().launch {
            val accountSettings = getAccountSettingsUseCase()
            // tryEmit on a MutableStateFlow never suspends and replaces the current value, so only
            // the latest settings are kept.
            _myAccountSettingsFlow.tryEmit(accountSettings)
        }
    }

    lateinit var geofence: GeofenceCustomerDomain

    var circle: Circle? = null
    var firstMeasureMarker: Marker? = null
    var measurementMidPointMarker: Marker? = null
    var secondMeasureMarker: Marker? = null
    var measureLine: Polyline? = null
    var circleFirstPoint: LatLng? = null
    var circleSecondPoint: LatLng? = null

    var currentPolygon: Polygon? = null

    var landmarkMarker: Marker? = null

    var fenceColorNoAlpha: String = "F8BD52"

    /**
     * Must stay below fenceColorNoAlpha, since property initializers run in order and this call
     * reads it; it is not recomputed when fenceColorNoAlpha changes later.
     */
    var fenceColor: Int = MapUtil.adjustAlpha(getFenceColorNoAlphaInt(), .75f)
    var _polygonMarkers: MutableList<Marker?> = mutableListOf()
    private val polygonMarkers = MutableLiveData<MutableList<Marker?>>(_polygonMarkers)
    var polygon: LiveData<PolygonOptions?> = polygonMarkers.switchMap { polygonPoints ->
        if(polygonPoints.isEmpty()){
            currentPolygon = null
            return@switchMap null

        }else{
            // Outline is only drawn while there are too few points to form an area.
            val strokeColor = if(polygonPoints.size <= 2){
                Color.parseColor("#6C6C6C")
            }else{
                Color.TRANSPARENT
            }
            // Null markers are dropped, and fill uses fenceColor as it is when the markers change,
            // so a new color shows only after the next marker update.
            val pointsLatList = polygonPoints.mapNotNull { marker->
                marker?.position
            }

            val polygonOptions = PolygonOptions().strokeColor(strokeColor).fillColor(fenceColor).strokeWidth(5f).addAll(pointsLatList)
            MutableLiveData(polygonOptions)
        }
    }
    var lastKnownCameraUpdate: CameraUpdate? = null

    fun getFenceColorNoAlphaInt(): Int {
        // The stored hex has no '#', so "F8BD52" becomes "#F8BD52"; a malformed string makes
        // parseColor throw.
        return Color.parseColor("#${fenceColorNoAlpha}")
    }

    /**
     * A null color keeps the previous hex, but alphaColor is applied in every case.
     */
    fun setColors(color: String?, alphaColor: Int) {
        if (color != null) {
            fenceColorNoAlpha = color
        }
        fenceColor = alphaColor
    }

    fun _getCurrentEditingMode() = _currentEditingMode
    var _currentEditingMode = GeofenceEditingMode.circle_first_point
        private set

    private val _currentEditingModeData = MutableLiveData(_currentEditingMode)
    val currentEditingMode: LiveData<GeofenceEditingMode>
        get() = _currentEditingModeData

    /**
     * setValue must run on the main thread.
     */
    fun setCurrentEditingMode(mode: GeofenceEditingMode){
        _currentEditingMode = mode
        _currentEditingModeData.value = mode
    }

    fun setPolygonMarkers(markers: MutableList<Marker?>){
        // Swaps the list reference, so later addPolygonMarker calls append to the list passed in
        // here.
        _polygonMarkers = markers
        polygonMarkers.value = markers
    }

    // Function to add a marker and notify observers
    fun addPolygonMarker(marker: Marker) {
        _polygonMarkers.add(marker)
        // The list is changed in place, and setting the same instance again makes switchMap
        // rebuild the polygon.
        polygonMarkers.value = _polygonMarkers
    }
}
