/*
 * Keeps the selected filter preset in a UI state flow, fetches safety trip reports for a driver
 * over the preset's date range, and draws the first trip's route on a GoogleMap the view attaches.
 * The init block subscribes to the preset flow, and that flow must have emitted before
 * fetchTripReport runs, because it reads the filters with a non-null assertion. A successful fetch
 * publishes the list through tripReports and then hands the first trip to fetchAndDrawTripLeg.
 * That method fetches the route and either draws a polyline or geocodes the start address to a
 * single marker. Each fetch job cancels the one before it.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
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

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.model.map.RouteEventDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase
import ixvatro.domain.usecases.report.GetSafetyReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StatusIconUtil

class TripSafetyReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getSafetyReportForVehicleUseCase: GetSafetyReportForVehicleUseCase,
    private val fetchTripByTravelSegmentUseCase: FetchTripByTravelSegmentUseCase
) : BaseViewModel() {
    /**
     * Written only from the success branch of fetchTripReport; a failed fetch leaves the previous
     * list in place.
     */
    private val _tripReports = MutableLiveData<List<TripDomain>>()
    /**
     * Set from outside by the view; every drawing method does nothing while this is null.
     */
    var map: GoogleMap? = null
    private var fetchJob: Job? = null
    /**
     * Kept apart from fetchJob, so a new route request cancels only an earlier route request and
     * not a report fetch.
     */
    private var routeJob: Job? = null
    val tripReports: LiveData<List<TripDomain>>
        get() = _tripReports

    private val _uiState = MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()

    init {

        // Each emitted preset replaces the whole UI state, both the derived filter state and the
        // raw preset; tryEmit on a MutableStateFlow never fails.
        getSelectedFilterPresetFlowUseCase.invoke()
            .onEach { safetyReport ->
                _uiState.tryEmit(
                    TripReportUiState(
                        toFiltersState(safetyReport),
                        safetyReport
                    )
                )
            }
            .launchIn(safeViewModelScope)
    }

    private fun setTripReports(tripReports: List<TripDomain>) {
        _tripReports.value = tripReports
    }

    /**
     * Precondition: the preset flow has emitted at least once, otherwise filters is null and the
     * assertion throws inside the coroutine.
     */
    fun fetchTripReport(driverId: Long) {
        // The fetch for an earlier range is cancelled, so its answer can't land after this one's.
        fetchJob?.cancel()
        fetchJob = safeViewModelScope.launch {
            getSafetyReportForVehicleUseCase.invoke(
                _uiState.value.filters!!.selectedDate.startDateTime,
                _uiState.value.filters!!.selectedDate.endDateTime,
                driverId
            ).fold(
                onSuccess = { safetyReports ->
                    setTripReports(safetyReports)
                    if (safetyReports.isNotEmpty()) {
                        // Only the first report is drawn automatically; other trips are drawn by
                        // calling fetchAndDrawTripLeg directly.
                        fetchAndDrawTripLeg(safetyReports.first())
                    }
                },
                onFailure = { error -> handleUncaughtException(error) }
            )
        }
    }

    /**
     * The map is cleared before anything else, so even a route with no usable points wipes the
     * earlier drawing.
     */
    private fun drawTripOnMap(travelSegmentRoute: RouteDomain) {
        map?.run {
            this.clear()
        } ?: return
        // Only the first segment is read, and any later segments are ignored.
        val events = travelSegmentRoute.segments?.firstOrNull()?.events
        val path = travelSegmentRoute.segments?.firstOrNull()?.pathPoints
        // Merge path points and events into one time-ordered list
        val listEvents: ArrayList<RouteEventDomain> = ArrayList()
        path?.forEach {
            // A point is dropped when either coordinate is exactly 0.0, which treats zero as "no
            // fix".
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                listEvents.add(
                    RouteEventDomain(
                        latitude = it.latitude,
                        longitude = it.longitude,
                        dateTime = it.dateTime
                    )
                )
            }
        }
        // Events go in before path points, so a path point equal to an existing event, by
        // RouteEventDomain's equals, is not added twice.
        val eventsSet: MutableSet<RouteEventDomain> = LinkedHashSet()
        events?.forEach {
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                eventsSet.add(it)
            }
        }
        eventsSet.addAll(listEvents)

        val eventList = ArrayList<RouteEventDomain>()
        eventList.addAll(eventsSet)
        // A null dateTime sorts as 0, so such points move to the start; the sort is stable, so
        // points with equal times keep their set order.
        eventList.sortBy {
            it.dateTime ?: 0L
        }

        val points = arrayListOf<LatLng>()
        eventList.forEach {
            points.add(
                LatLng(
                    it.latitude,
                    it.longitude
                )
            )
        }

        // Returning here leaves the map cleared and empty.
        if (points.isEmpty()) return
        val latlng_A = points[0]
        val icon_a = BitmapDescriptorFactory.fromBitmap(
            StatusIconUtil.getBitmapFromVectorDrawable(
                app.applicationContext,
                R.drawable.ic_point_a_safety
            )
        )
        // The anchor (0,1) puts the icon's bottom-left corner on the point, while the end marker
        // below uses (1,1), its bottom-right corner, so two nearby markers lean away from each
        // other.
        val mapMarker_A = map!!.addMarker(MarkerOptions().icon(icon_a).anchor(0f, 1f).position(latlng_A))
        mapMarker_A!!.zIndex = 5f
        // With a single point, the start and end markers share the same position.
        val latlng_B = points[points.size - 1]
        val icon_b = BitmapDescriptorFactory.fromBitmap(
            StatusIconUtil.getBitmapFromVectorDrawable(
                app.applicationContext,
                R.drawable.ic_ending_point
            )
        )

        val mapMarker_B = map!!.addMarker(MarkerOptions().icon(icon_b).anchor(1f, 1f).position(latlng_B))
        mapMarker_B!!.zIndex = 5f
        val polylineOptions = PolylineOptions().addAll(points)
        polylineOptions.color(Color.argb(255, 41, 125, 196))
        polylineOptions.width(12f)
        map!!.addPolyline(polylineOptions)

        if (points.size > 0) {
            val myLocation = LatLngBounds.builder()
            points.forEach { it ->
                myLocation.include(it)
            }
            val mapBounds = myLocation.build()

            // The camera fits all points with 200 pixels of padding on each side.
            map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 200))
        }
    }

    /**
     * A null travelSegmentId makes the assertion throw inside the launched coroutine.
     */
    fun fetchAndDrawTripLeg(safetyReport: TripDomain) {
        routeJob?.cancel()
        routeJob = safeViewModelScope.launch {
            fetchTripByTravelSegmentUseCase.invoke(safetyReport.travelSegmentId!!)
                .fold(

                    onSuccess = { route ->
                        // A single segment without end address or path points falls back to the start location
                        if (route.segments?.size != 1) {
                            // Null segments give a null size, which is not 1, so this branch runs
                            // too, and drawTripOnMap then clears the map and finds no points.
                            drawTripOnMap(route)
                        } else if (!route.segments?.get(0)?.endAddress.isNullOrEmpty()) {
                            drawTripOnMap(route)
                        } else if (route.segments?.get(0)?.pathPoints?.isEmpty() == true) {
                            // Geocoder blocks, so it runs on the IO dispatcher, and drawing
                            // resumes on the launching dispatcher.
                            val position = withContext(Dispatchers.IO) { getLocationFromAddress(app,safetyReport.startLocation) }
                            if(position != null) {
                                drawPointOnMap(position)
                            } else {
                                Toast.makeText(app, "No trip data found", Toast.LENGTH_SHORT).show()

                            }
                        } else {
                            // Reached for a single segment with no end address whose pathPoints
                            // are null or not empty.
                            drawTripOnMap(route)
                        }
                    }, onFailure = { error ->
                        handleUncaughtException(error)
                        if (!safetyReport.startLocation.isNullOrEmpty()) {
                            // On failure the error is reported first and the start address is
                            // geocoded only when it is present; the toast below shows even when a
                            // marker was drawn.
                            val position = withContext(Dispatchers.IO) {
                                getLocationFromAddress(app, safetyReport.startLocation)
                            }
                            if (position != null) {
                                drawPointOnMap(position)
                            }
                        }
                        Toast.makeText(
                            app, "No trip data found", Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                )
        }
    }

    /**
     * Replaces any route with one start marker and zooms to level 15 on it.
     */
    private fun drawPointOnMap(position: LatLng) {
        map?.run {
            this.clear()
            val icon_a = BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(
                    app.applicationContext,
                    R.drawable.ic_point_a_safety
                )
            )
            this.addMarker(
                MarkerOptions().icon(icon_a).anchor(0f, 1f).position(position)
            )
            this.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    position, 15f
                )
            )
        }
    }

    /**
     * Returns the first of up to five geocoding matches. It returns null when there is no match or
     * when any exception is caught, including the one from a null strAddress.
     */
    private fun getLocationFromAddress(context: Context, strAddress: String?): LatLng? {
        val coder = Geocoder(context)
        var p1: LatLng? = null
        try {
            val address: List<Address?>? = coder.getFromLocationName(strAddress!!, 5)
            if (address == null || address.isEmpty()) {
                return null
            }
            val location: Address = address[0]!!
            p1 = LatLng(location.latitude, location.longitude)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return p1
    }

    /**
     * The flag in State is true only when the preset's date filter differs from
     * DateFilterDomain.defaultDateRange.
     */
    private fun toFiltersState(filtersPreset: FiltersPresetDomain): FiltersState {
        return FiltersState(
            State(
                filtersPreset.selectedDate.quickTitle,
                filtersPreset.selectedDate.dateFilter != DateFilterDomain.defaultDateRange
            )
        )
    }

}
