/*
 * Builds the trip miles report screen state: it turns each selected filter preset into UI filter
 * state, loads the trips for the selected date range and a driver, and draws one trip's route on a
 * map. A successful fetchTripReport publishes the trips through tripReports, converting distances
 * to kilometres for metric accounts. It then passes the first trip to fetchAndDrawTripLeg, which
 * loads its route and either draws the polyline or falls back to a geocoded start marker. The
 * screen must set map and mapLoadingIndicator beforehand, since every drawing path hides the
 * indicator through a non-null assertion.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import com.ixvatro.R

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.model.map.RouteEventDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase
import ixvatro.domain.usecases.report.GetTripsReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.StringUtil

class TripMilesReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getTripsReportForVehicleUseCase: GetTripsReportForVehicleUseCase,
    private val fetchTripByTravelSegmentUseCase: FetchTripByTravelSegmentUseCase,
    private val accountSettingsUseCase: GetAccountSettingsUseCase

) : BaseViewModel() {
    /**
     * Both fields stay null until the preset flow first emits, and each emission replaces the
     * whole state.
     */
    private val _uiState = MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()

    private val _tripReports = MutableLiveData<List<TripDomain>>()
    val tripReports: LiveData<List<TripDomain>> get() = _tripReports

    /**
     * Set by the hosting screen; while map is null the draw methods do nothing and leave the
     * loading indicator as it is.
     */
    var map: GoogleMap? = null
    var mapLoadingIndicator: ProgressBar? = null

    /**
     * Kept in two separate jobs so that a new route request cancels only the earlier route load
     * and leaves the trip list fetch running.
     */
    private var fetchJob: Job? = null
    private var routeJob: Job? = null

    init {
        getSelectedFilterPresetFlowUseCase.invoke()
            .onEach {
                // tryEmit on a MutableStateFlow always succeeds, so no preset emission is dropped;
                // the raw preset is kept alongside the derived filters.
                _uiState.tryEmit(TripReportUiState(toFiltersState(it), it))
            }
            .launchIn(safeViewModelScope)
    }

    private fun setTripReports(tripReports: List<TripDomain>) {
        _tripReports.value = tripReports
    }

    /**
     * Reads filters with a non-null assertion, so this may be called only after the preset flow
     * has produced the first state.
     */
    fun fetchTripReport(driverId: Long) {
        // The fetch for an earlier range is cancelled, so its answer can't land after this one's.
        fetchJob?.cancel()
        fetchJob = safeViewModelScope.launch {
            getTripsReportForVehicleUseCase.invoke(
                _uiState.value.filters!!.selectedDate.startDateTime,
                _uiState.value.filters!!.selectedDate.endDateTime,
                driverId
            ).onSuccess { trips ->

                val accountSettings = accountSettingsUseCase.invoke()
                // Missing miles count as 0 before conversion, and the unit label becomes "km" so
                // the list shows the converted figure with the right unit.
                if (accountSettings.metricUnits) {
                    val modifiedTrips = trips.map {
                        it.copy(
                            miles = MapUtil.milesToKilometers(it.miles ?: 0),
                            distanceMeasuringUnit = "km"
                        )
                    }
                    setTripReports(modifiedTrips)
                    if (modifiedTrips.isNotEmpty()) {
                        // Only the first trip's route is drawn automatically; an empty result
                        // still publishes the empty list but leaves the map untouched.
                        fetchAndDrawTripLeg(modifiedTrips.first())
                    }
                } else {
                    setTripReports(trips)
                    if (trips.isNotEmpty()) {
                        fetchAndDrawTripLeg(trips.first())
                    }
                }
            }.onFailure { error ->
                handleUncaughtException(error)
            }
        }
    }

    private fun drawTripOnMap(tripRoute: RouteDomain) {
        map?.let { gMap ->
            gMap.clear()
            // Only the first segment of the route is drawn, even when the route has several.
            val currentTripLeg1 = tripRoute.segments?.firstOrNull()
            val speedEvents = currentTripLeg1?.events
            val pathPoints = currentTripLeg1?.pathPoints

            val pointsTosShow = mutableListOf<RouteEventDomain>()
            pathPoints?.map {
                // A point is dropped when either coordinate is exactly 0.0, not just when both
                // are.
                if ((it.latitude != 0.0) && (it.longitude != 0.0)) {
                    pointsTosShow.add(
                        RouteEventDomain(latitude = it.latitude, longitude = it.longitude, dateTime = it.dateTime)
                    )
                }
            }
            // Speed events and path points are merged into a set, so entries that compare equal
            // appear only once; events are added first, so on a tie the event's entry is the one
            // kept.
            val mutablePointsToShow = mutableSetOf<RouteEventDomain>()
            speedEvents?.map {
                if ((it.latitude != 0.0) && (it.longitude != 0.0)) {
                    mutablePointsToShow.add(it)
                }
            }

            mutablePointsToShow.addAll(pointsTosShow)
            val finalPointsToShow = mutableListOf<RouteEventDomain>()
            finalPointsToShow.addAll(mutablePointsToShow)
            // Points are ordered by time, with a null dateTime treated as 0 so undated points come
            // first and the polyline follows the sorted order.
            finalPointsToShow.sortWith(Comparator { p1, p2 ->
                (p1.dateTime ?: 0L).compareTo(p2.dateTime ?: 0L)
            })

            val gpsCoordinates = arrayListOf<LatLng>()
            finalPointsToShow.map {
                gpsCoordinates.add(LatLng(it.latitude, it.longitude))
            }

            // With no usable points the map stays cleared and only the loading indicator is
            // hidden.
            if (gpsCoordinates.isEmpty()) {
                mapLoadingIndicator!!.visibility = View.GONE
                return@let
            }
            // The start marker is anchored at its bottom-left corner and the end marker at its
            // bottom-right, so a one-point route shows both icons side by side on the same spot.
            val startPoint = gpsCoordinates[0]
            var marker = gMap.addMarker(
                MarkerOptions()
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            StatusIconUtil.getBitmapFromVectorDrawable(
                                app.baseContext, R.drawable.ic_point_a_miles
                            )
                        )
                    )
                    .anchor(0f, 1f)
                    .position(startPoint)
            )
            // A z-index of 5 keeps the markers above the polyline added after them.
            marker!!.zIndex = 5f

            val endPoint = gpsCoordinates[gpsCoordinates.size - 1]
            marker = gMap.addMarker(
                MarkerOptions()
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            StatusIconUtil.getBitmapFromVectorDrawable(
                                app.baseContext, R.drawable.ic_ending_point
                            )
                        )
                    )
                    .anchor(1f, 1f)
                    .position(endPoint)
            )
            marker!!.zIndex = 5f
            // add polyline
            val polylineOptions = PolylineOptions().addAll(gpsCoordinates)
            polylineOptions.color(Color.argb(255, 41, 125, 196))
            polylineOptions.width(12f)
            gMap.addPolyline(polylineOptions)
            mapLoadingIndicator!!.visibility = View.GONE

            if (gpsCoordinates.size > 0) {
                // Fit the camera to the bounds of all route points
                val b = LatLngBounds.builder()
                for (m in gpsCoordinates) {
                    b.include(m)
                }
                val bounds = b.build()
                // The 200 is padding in pixels around the bounds, so the end markers are not drawn
                // at the screen edge.
                gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
            }
        }
    }


    /**
     * Shows the loading indicator at once; every branch below, success or failure, must hide it
     * again.
     */
    fun fetchAndDrawTripLeg(advancedTripReport: TripDomain){

        mapLoadingIndicator!!.visibility = View.VISIBLE

        routeJob?.cancel()
        routeJob = safeViewModelScope.launch {
            // Requires travelSegmentId to be set on the trip.
            fetchTripByTravelSegmentUseCase.invoke(advancedTripReport.travelSegmentId!!)
                .onSuccess { tripLeg ->
                    val currentTripLeg = tripLeg.segments

                    // A route with one segment falls back to the start location only when the end
                    // address is null or empty and the path point list exists but is empty; null
                    // path points still go to drawTripOnMap.
                    if (currentTripLeg?.size == 1) {
                        // first leg
                        val currentTripLeg1 = currentTripLeg[0]
                        if (currentTripLeg1.endAddress?.isEmpty() == false ||
                            currentTripLeg1.pathPoints?.isEmpty() != true
                        ){
                            drawTripOnMap(tripLeg)
                        }else{
                            // No end address and no path points: show the start location instead
                            withContext(Dispatchers.IO) {
                                getLocationFromAddress(app, advancedTripReport.startLocation)
                            }?.let { point ->
                                drawPointOnMap(point)
                            } ?: run {
                                mapLoadingIndicator!!.visibility = View.GONE
                                Toast.makeText(app,"No trip data found",Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        drawTripOnMap(tripLeg)
                    }

                }.onFailure {
                // The error is reported first, and the map then still tries to show the trip's
                // start location by geocoding it.
                val startLocation = advancedTripReport.startLocation
                handleUncaughtException(it)
                // Without a start location there is nothing to geocode, so the indicator is hidden
                // and the no-data toast is shown.
                if(StringUtil.isNotNullOrEmpty(startLocation)){
                    withContext(Dispatchers.IO) { getLocationFromAddress(app, startLocation) }?.let { point ->
                        drawPointOnMap(point)
                    } ?: run{
                        mapLoadingIndicator!!.visibility= View.GONE
                        Toast.makeText(app,"No trip data found",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    mapLoadingIndicator!!.visibility= View.GONE
                    Toast.makeText(app,"No trip data found",Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Clears any earlier route, places a single start marker, and zooms the camera to level 15
     * centred on that point.
     */
    private fun drawPointOnMap(point: LatLng) {
        map?.let { gmap ->
            gmap.clear()

            val startPoint = point
            gmap.addMarker(
                MarkerOptions()
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            StatusIconUtil.getBitmapFromVectorDrawable(
                                app.baseContext, R.drawable.ic_point_a_miles
                            )
                        )
                    )
                    .anchor(0f, 1f)
                    .position(startPoint)
            )
            gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 15f))
            mapLoadingIndicator!!.visibility = View.GONE
        }
    }

    /**
     * Asks the geocoder for up to 5 matches and uses only the first; no match returns null, and an
     * IOException is printed and also ends in null.
     */
    private fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
        val coder = Geocoder(context!!)
        val address: List<Address>?
        var pointLatLng: LatLng? = null
        try {
            address = coder.getFromLocationName(strAddress!!, 5)
            if (address == null || address.isEmpty()) {
                return null
            }
            val location = address[0]
            pointLatLng = LatLng(location.latitude, location.longitude)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return pointLatLng
    }

    /**
     * The date chip counts as selected only when the preset's date filter differs from the default
     * range; its title is the quick title of the selected date.
     */
    private fun toFiltersState(filtersPreset: FiltersPresetDomain) =
        FiltersState(
            State(
                title = filtersPreset.selectedDate.quickTitle,
                isSelected = filtersPreset.selectedDate.dateFilter != DateFilterDomain.defaultDateRange
            )
        )
}
