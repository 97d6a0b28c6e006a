/*
 * Drives a trip report for one tracker: the selected filter preset becomes a date-ranged trip
 * fetch, and the first fetched trip becomes a map drawing. Call setTrackerId before refresh,
 * because the fetch reads trackerId when it starts. Each preset emission sets the refresh flag,
 * publishes the filter state and restarts the fetch. Filters, trips, the flag and the unit setting
 * are combined into uiState, and map commands go out once each through the action flow.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip

import android.app.Application
import android.location.Address
import android.location.Geocoder

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase
import ixvatro.domain.usecases.report.GetTripsReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip.model.MilesTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip.model.MilesTripReportUiState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.MapUtil

class MilesTripReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getTripsReportForVehicleUseCase: GetTripsReportForVehicleUseCase,
    private val fetchTripByTravelSegmentUseCase: FetchTripByTravelSegmentUseCase,
    private val getMetricUnitsFlowUseCase: GetMetricUnitsFlowUseCase,
    private val application: Application,
    getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
) : BaseViewModel() {

    /**
     * Holds the preset collection started by subscribeToFilterUpdates; it is cancelled before a
     * new one starts, so only one collection runs at a time.
     */
    private var filterJob: Job? = null
    /**
     * Cancelled before each new fetch, so a slow result for an older preset cannot overwrite the
     * newer one in _reports.
     */
    private var reportsJob: Job? = null

    /**
     * Set true on every preset emission and back to false once a fetch ends, whether it succeeded
     * or failed.
     */
    private val _refresh: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Stays 0 until setTrackerId is called, and is sent as driverId when each fetch starts.
     */
    private var trackerId: Long = 0L

    /**
     * Null until the first preset arrives, so uiState has no filters before then.
     */
    private val _filters: MutableStateFlow<FiltersState?> = MutableStateFlow(null)
    private val _reports: MutableStateFlow<List<TripDomain>> = MutableStateFlow(emptyList())

    /**
     * combine emits only after all four sources have emitted once. Until then, or until something
     * collects it (Lazily), readers see the initial state: no filters, no trips, not refreshing
     * and non-metric units. Unit conversion runs again on every combined emission.
     */
    val uiState: StateFlow<MilesTripReportUiState> = combine(
        _refresh,
        _filters,
        _reports,
        getMetricUnitsFlowUseCase()
    ) { refresh, filters, reports, isMetricUnits ->
        MilesTripReportUiState(
            filters,
            prepareReports(reports, isMetricUnits),
            refresh,
            isMetricUnits
        )
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        MilesTripReportUiState(null, emptyList(), false, false)
    )

    /**
     * Null until map tools emit, which makes moveCameraToTracker fall back to zoom 15f.
     */
    val mapSettings: StateFlow<MapToolsDomain?> = getMapToolsFlowUseCase().stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        null
    )

    /**
     * With replay 0, an event sent while nothing collects is lost. One extra slot buffers an event
     * for a slow collector, and a newer event replaces an unread one.
     */
    private val _action: MutableSharedFlow<MilesTripReportAction> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val action: SharedFlow<MilesTripReportAction> = _action.asSharedFlow()

    fun setTrackerId(trackerId: Long) {
        this.trackerId = trackerId
    }

    fun refresh() {
        // Each call cancels the running preset collection and starts it again.
        subscribeToFilterUpdates()
    }

    // Converts the trip distances to kilometers when metric units are selected
    private fun prepareReports(reports: List<TripDomain>, isMetricUnits: Boolean): List<TripDomain> {
        // A trip with null miles becomes milesToKilometers(0) with unit "km". copy builds new
        // items, so _reports keeps the original values.
        return if (isMetricUnits) {
            reports.map {
                it.copy(
                    miles = MapUtil.milesToKilometers(it.miles ?: 0),
                    distanceMeasuringUnit = "km"
                )
            }
        } else {
            reports
        }
    }

    private fun getMilesReports(filtersPreset: FiltersPresetDomain) {
        reportsJob?.cancel()
        // Only the preset's date range and the current trackerId reach the use case.
        reportsJob = safeViewModelScope.launch {
            with(filtersPreset) {
                getTripsReportForVehicleUseCase(
                    startDate = selectedDate.startDateTime,
                    endDate = selectedDate.endDateTime,
                    driverId = trackerId
                ).onSuccess {
                    _reports.tryEmit(it)
                    // Only the first trip is drawn automatically. An empty result draws nothing
                    // and leaves the earlier drawing in place.
                    if (it.isNotEmpty())
                        drawTripOnMap(it.first())
                }.onFailure {
                    handleUncaughtException(it)
                }
            }
            // This is skipped when a newer preset cancels the job mid-fetch, but that preset has
            // already set the flag to true again.
            _refresh.tryEmit(false)
        }
    }

    private fun subscribeToFilterUpdates() {
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase()
            .onEach {
                _refresh.tryEmit(true)
                _filters.tryEmit(it.toFiltersState())
                // The fetch runs in its own coroutine outside filterJob; a new fetch cancels the
                // one before it.
                getMilesReports(it)
            }
            .launchIn(safeViewModelScope)
    }

    fun drawTripOnMap(report: TripDomain) {
        // Each call starts its own coroutine that is not tracked, so overlapping calls emit in the
        // order they finish.
        safeViewModelScope.launch {
            fetchTripByTravelSegmentUseCase(report.travelSegmentId!!).onSuccess { route ->
                if (route.segments?.size == 1 && route.segments[0].endAddress.isNullOrEmpty() && route.segments[0].pathPoints?.isEmpty() == true) {
                    if (!report.startLocation.isNullOrEmpty())
                        getLocationFromAddress(report.startLocation)?.let {
                            _action.tryEmit(MilesTripReportAction.DrawOnMap(it))
                        }
                } else {
                    _action.tryEmit(MilesTripReportAction.DrawTripOnMap(route))
                }
            }.onFailure {
                handleUncaughtException(it)
                // After reporting the error, the start address is still geocoded, so a failed
                // route fetch can show a point marker.
                if (!report.startLocation.isNullOrEmpty())
                    getLocationFromAddress(report.startLocation)?.let {
                        _action.tryEmit(MilesTripReportAction.DrawOnMap(it))
                    }
            }
        }
    }

    /**
     * Asks the Geocoder for up to 5 matches and uses the first. Returns null when nothing matches
     * or the lookup throws, and callers then emit nothing.
     */
    private fun getLocationFromAddress(strAddress: String?): LatLng? {
        val coder = Geocoder(application)
        var address: List<Address>
        var resLatLng: LatLng? = null
        try {
            address = coder.getFromLocationName(strAddress, 5).orEmpty()
            if (address.isNullOrEmpty())
                return null
            val location = address[0]
            resLatLng = LatLng(location.latitude, location.longitude)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return resLatLng
    }

    fun moveCameraToTracker(position: LatLng) {
        with(mapSettings.value) {
            // Zoom comes from the latest map settings, or 15f when they have not arrived yet.
            _action.tryEmit(
                MilesTripReportAction.MoveCameraTo(
                    CameraUpdateFactory.newLatLngZoom(position, this?.zoomLevelValue ?: 15f)
                )
            )
        }
    }

    /**
     * The second State argument is true only when the preset's date filter differs from
     * DateFilterDomain.defaultDateRange.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            dateDateRange = State(
                selectedDate.quickTitle,
                selectedDate.dateFilter != DateFilterDomain.defaultDateRange
            ),
        )
    }

}
