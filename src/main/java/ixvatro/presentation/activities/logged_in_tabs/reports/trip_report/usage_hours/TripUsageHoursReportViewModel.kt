/*
 * Loads a driver's usage-hours report for the date range of the selected filter preset and draws a
 * chosen trip leg's start and end points on a map. The init block turns every preset into a new
 * uiState, and fetchTripReport reads that state's filters, so a preset must have arrived first,
 * then posts the converted report to tripReports. drawUsageEventOnMap clears the map, places a
 * start marker and an end marker where positions are valid, and fits the camera around them.
 * Afterwards it hides the loading indicator. The view sets map and mapLoadingIndicator; map may
 * stay null, but the indicator must be set before drawing.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.report.GetUsageHoursReportUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StatusIconUtil

class TripUsageHoursReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getUsageHoursReportUseCase: GetUsageHoursReportUseCase,
) : BaseViewModel() {

    /**
     * Starts with no filters and gets them only when the preset flow first emits.
     */
    private val _uiState = MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()
    var map: GoogleMap? = null
    /**
     * Read with !! at the end of every drawUsageEventOnMap call, so it must be assigned before any
     * leg is drawn.
     */
    var mapLoadingIndicator: ProgressBar? = null
    var mapView: MapView? = null
    private var fetchJob: Job? = null

    private val _tripReports = MutableLiveData<UsageHoursAdvancedReport?>()
    val tripReports: LiveData<UsageHoursAdvancedReport?> get() = _tripReports
    private fun setTripReports(tripReports: UsageHoursAdvancedReport?) {
        _tripReports.value = tripReports
    }

    private val _selectedTrip = MutableLiveData<RouteDomain>()
    val selectedTrip: LiveData<RouteDomain> get() = _selectedTrip


    /**
     * filters is read with !!, so this call expects uiState to already hold a preset.
     */
    fun fetchTripReport(driverId: Long) {
        // The fetch for an earlier range is cancelled, so its answer can't land after this one's.
        fetchJob?.cancel()
        fetchJob = safeViewModelScope.launch {
            getUsageHoursReportUseCase(
                startDate = _uiState.value.filters!!.selectedDate.startDateTime,
                endDate =  _uiState.value.filters!!.selectedDate.endDateTime,
                driverId = driverId,
            )
                .onSuccess {
                    // The raw result is converted before posting, and nothing is drawn here, so
                    // the map changes only when a leg is passed to drawUsageEventOnMap.
                    setTripReports(it.toUsageHoursAdvancedReport())
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun drawUsageEventOnMap(leg: UsageReportTripLeg) {
        map?.let {
            // Earlier markers are removed first, so only the current leg's points are ever shown.
            it.clear()
            // Holds only points that pass the checks below, so the camera fit covers at most two
            // points and never an invalid one.
            val polylineLatLngList = mutableListOf<LatLng>()
            val marker = MarkerOptions()

            // NaN or exactly 0.0 on either axis counts as no position; for example, (NaN, 45.0) or
            // (0.0, 45.0) adds neither a marker nor a bounds point.
            leg.startPosition?.let { event ->
                if (event.longitude.isNaN().not() &&
                    event.latitude.isNaN().not() &&
                    event.longitude != 0.0 &&
                    event.latitude != 0.0
                ) {
                    marker.position(event)
                    marker.icon(BitmapDescriptorFactory.fromBitmap(StatusIconUtil.getBitmapFromVectorDrawable(
                        app.applicationContext, R.drawable.ic_starting_point_a_usage_hours)
                    ))
                    val m = it.addMarker(marker)
                    // The leg is kept on the marker so code holding the marker can get back the
                    // trip it belongs to.
                    m!!.tag = leg
                    polylineLatLngList.add(event)
                }
            }

            leg.endPosition?.let { event ->
                if (event.longitude.isNaN().not() &&
                    event.latitude.isNaN().not() &&
                    event.longitude != 0.0 &&
                    event.latitude != 0.0
                ) {
                    // The same MarkerOptions is given a new position and icon after the start
                    // marker was added, so the end marker gets its own place and image.
                    marker.position(event)
                    marker.icon(BitmapDescriptorFactory.fromBitmap(StatusIconUtil.getBitmapFromVectorDrawable(
                        app.applicationContext, R.drawable.ic_ending_point)
                    ))
                    val m = it.addMarker(marker)
                    m!!.tag = leg
                    polylineLatLngList.add(event)
                }
            }

            // If neither point is valid, the camera stays where it was.
            if (polylineLatLngList.isNotEmpty()) {
                // With only one valid point, the bounds shrink to that point and the camera
                // centres on it.
                val bounds = LatLngBounds.builder()
                    .apply {
                        polylineLatLngList.onEach { latLng -> include(latLng) }
                    }
                    .build()
                // 200 is the padding in pixels kept between the points and the map edges.
                it.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, 200),
                )
            }
        }
        // Runs after the let block, so the indicator is hidden even when map is null or no point
        // was valid.
        mapLoadingIndicator!!.visibility = View.GONE
    }

    init {
        getSelectedFilterPresetFlowUseCase()
            .onEach {
                // tryEmit on a StateFlow cannot fail, so each preset replaces the whole UI state,
                // both the derived chip state and the raw filters.
                _uiState.tryEmit(
                    TripReportUiState(
                        it.toFiltersState(),
                        filters = it,
                    )
                )
            }
            .launchIn(safeViewModelScope)
    }

    /**
     * The date chip counts as selected only when the preset's date filter differs from the default
     * range, and its title is the range's quick title.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState = FiltersState(
        dateDateRange = State(
            title = selectedDate.quickTitle,
            isSelected = selectedDate.dateFilter != DateFilterDomain.defaultDateRange
        )
    )

}
