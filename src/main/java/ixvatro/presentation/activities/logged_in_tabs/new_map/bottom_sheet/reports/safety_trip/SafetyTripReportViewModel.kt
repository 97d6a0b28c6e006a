/*
 * Loads the safety trips of one tracker for the date range of the selected filter preset, and
 * exposes them with the filter chip state and a loading flag as one UI state. Calling refresh
 * starts collecting the selected preset. Each preset sets the loading flag, rebuilds the filter
 * state and restarts the report request, which clears the flag when it finishes. The first trip of
 * a non-empty result is turned into a route and sent to the map as a one-shot action, or, when the
 * route has nothing to draw, into a geocoded start marker.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip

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
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase
import ixvatro.domain.usecases.report.GetSafetyReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip.model.SafetyTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip.model.SafetyTripReportUiState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SafetyTripReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getSafetyReportForVehicleUseCase: GetSafetyReportForVehicleUseCase,
    private val fetchTripByTravelSegmentUseCase: FetchTripByTravelSegmentUseCase,
    private val application: Application,
    getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
) : BaseViewModel() {

    /**
     * Sent as driverId when the report request runs, so it has to be set before refresh or before
     * the next preset emission; it defaults to 0.
     */
    var trackerId: Long = 0
    /**
     * Cancelled before it is replaced, so only one preset collection stays active.
     */
    private var filterJob: Job? = null
    /**
     * A new preset cancels any request still running, so an older result can't overwrite the trips
     * of a newer date range.
     */
    private var reportsJob: Job? = null
    
    private val _filters: MutableStateFlow<FiltersState?> = MutableStateFlow(null)
    private val _reports: MutableStateFlow<List<TripDomain>> = MutableStateFlow(listOf())
    private val _refresh: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * combine emits only once every source has a value; all three start with one, so a state
     * exists at once. Lazily starts on the first collector and keeps running for the life of the
     * scope.
     */
    val uiState: StateFlow<SafetyTripReportUiState> = combine(
        _refresh,
        _filters,
        _reports,
    ) { refresh, filters, reports ->
        SafetyTripReportUiState(
            filtersState = filters,
            trips = reports,
            refresh = refresh,
        )
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = SafetyTripReportUiState(
            filtersState = null,
            trips = emptyList(),
            refresh = false
        )
    )

    val mapSettings: StateFlow<MapToolsDomain?> = getMapToolsFlowUseCase()
        .stateIn(
            scope = safeViewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null,
        )

    /**
     * With no replay, an action sent while nothing collects is lost. With one extra slot and
     * DROP_OLDEST, tryEmit never fails and a slow collector gets only the newest pending action.
     */
    private val _action = MutableSharedFlow<SafetyTripReportAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action = _action.asSharedFlow()

    /**
     * Loading happens only when the preset flow emits; this call only restarts that collection.
     */
    fun refresh() {
        subscribeToFilterUpdates()
    }

    private fun getSafetyReports(filtersPreset: FiltersPresetDomain) {
        reportsJob?.cancel()
        reportsJob = safeViewModelScope.launch {
            getSafetyReportForVehicleUseCase.invoke(
                startDate = filtersPreset.selectedDate.startDateTime,
                endDate = filtersPreset.selectedDate.endDateTime,
                driverId = trackerId
            ).onSuccess { trips ->
                _reports.tryEmit(trips)
                // Trips are published before the draw starts, so the list shows even if the route
                // lookup fails.
                if (trips.isNotEmpty()) {
                    // Draw the first trip on the map
                    drawTripOnMap(trips.first())
                }
            }.onFailure { throwable ->
                handleUncaughtException(throwable)
            }
            // Runs after both onSuccess and onFailure, so the loading flag clears on either
            // outcome.
            _refresh.tryEmit(false)
        }
    }

    private fun subscribeToFilterUpdates() {
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase.invoke()
            .onEach { filtersPreset ->
                _refresh.tryEmit(true)
                _filters.tryEmit(filtersPreset.toFiltersState())
                getSafetyReports(filtersPreset)
            }
            .launchIn(safeViewModelScope)
    }

    fun drawTripOnMap(report: TripDomain) {
        safeViewModelScope.launch {
            // travelSegmentId must be non-null here, because the !! throws inside the coroutine.
            fetchTripByTravelSegmentUseCase
                .invoke(report.travelSegmentId!!)
                .onSuccess { route ->
                    if (route.segments?.size == 1) {
                        val segment = route.segments!![0]

                        // A single segment with no end address and an empty path is treated as
                        // nothing to draw. A null pathPoints fails the == true check, so such a
                        // route is still drawn whole. If there is no start location, or geocoding
                        // finds nothing, no action is sent.
                        if (segment.endAddress.isNullOrEmpty() && segment.pathPoints?.isEmpty() == true) {
                            if (report.startLocation?.isNotEmpty() == true) {
                                getLocationFromAddress(report.startLocation!!)?.let {
                                    _action.tryEmit(SafetyTripReportAction.DrawOnMap(it))
                                }
                            }
                            return@onSuccess
                        }
                    }

                    // Reached for null segments, several segments, or a single segment with an end
                    // address or path points.
                    _action.tryEmit(SafetyTripReportAction.DrawTripOnMap(route))
                }
                .onFailure { throwable ->
                    handleUncaughtException(throwable)

                    // After reporting the error, the trip still falls back to a marker at its
                    // geocoded start address.
                    if (report.startLocation?.isNotEmpty() == true) {
                        getLocationFromAddress(report.startLocation!!)?.let {
                            _action.tryEmit(SafetyTripReportAction.DrawOnMap(it))
                        }
                    }
                }
        }
    }

    /**
     * Asks for up to 5 matches and uses the first. A null or empty result, or any exception from
     * the geocoder, gives null.
     */
    private fun getLocationFromAddress(strAddress: String): LatLng? {
        val coder = Geocoder(application)
        val address: List<Address>?

        try {
            address = coder.getFromLocationName(strAddress, 5)
            if (address == null || address.isEmpty()) return null

            val location = address[0]
            return LatLng(location.latitude, location.longitude)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }
    
    fun moveCameraToTracker(position: LatLng) {
        val mapSettings = mapSettings.value
        // mapSettings starts as null until the map tools flow emits, so an early call zooms to
        // 15f.
        val zoom = mapSettings?.zoomLevelValue ?: 15f
        _action.tryEmit(
            SafetyTripReportAction.MoveCameraTo(
                CameraUpdateFactory.newLatLngZoom(
                    position,
                    zoom
                )
            )
        )
    }
    
    /**
     * isSelected is true only when the selected date filter differs from the default range.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            dateDateRange = State(
                title = selectedDate.quickTitle,
                isSelected = selectedDate.dateFilter != DateFilterDomain.defaultDateRange
            )
        )
    }
}
