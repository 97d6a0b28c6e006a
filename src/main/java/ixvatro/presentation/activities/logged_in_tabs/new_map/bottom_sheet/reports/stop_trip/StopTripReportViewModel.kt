/*
 * Loads a vehicle's stop report for the selected filter preset's date range and exposes it, with a
 * filter summary and a refresh flag, as one UI state. refresh() restarts collection of the preset
 * flow. Each preset raises the flag, updates the summary and launches a request that replaces the
 * stops, draws the first one and clears the flag. Call setTrackerId first, since the id is read
 * when each request starts. Map drawing and camera moves go out as one-shot actions.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip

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
import ixvatro.domain.model.report.StopLegDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.report.GetStopsReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip.model.StopTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip.model.StopTripReportUiState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class StopTripReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getStopsReportForVehicleUseCase: GetStopsReportForVehicleUseCase,
    getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
) : BaseViewModel() {

    /**
     * Sent as driverId in each stops request.
     */
    private var trackerId: Long = 0L
    private var filterJob: Job? = null
    private var stopsJob: Job? = null

    private val _refresh = MutableStateFlow(false)
    private val _filters = MutableStateFlow<FiltersState?>(null)
    private val _reports = MutableStateFlow<List<StopLegDomain>>(emptyList())

    /**
     * Recomputed on any change of the three flows; it starts with the first subscriber, then stays
     * active, and shows empty defaults until then.
     */
    val uiState: StateFlow<StopTripReportUiState> =
        combine(_refresh, _filters, _reports) { refresh, filterState, reports ->
            StopTripReportUiState(
                filtersState = filterState,
                stops = reports,
                refresh = refresh
            )
        }.stateIn(
            scope = safeViewModelScope,
            started = SharingStarted.Lazily,
            initialValue = StopTripReportUiState(
                filtersState = null,
                stops = listOf(),
                refresh = false
            )
        )
    /**
     * Stays null until something collects it, since it is also started lazily; moveCameraToTracker
     * then falls back to its default zoom.
     */
    val mapSettings: StateFlow<MapToolsDomain?> = getMapToolsFlowUseCase()
        .stateIn(
            scope = safeViewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )
    /**
     * No replay, so actions emitted without a collector are lost. The one-slot DROP_OLDEST buffer
     * makes tryEmit always succeed and keeps only the newest pending action.
     */
    private val _action = MutableSharedFlow<StopTripReportAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<StopTripReportAction> = _action.asSharedFlow()

    fun setTrackerId(trackerId: Long) {
        this.trackerId = trackerId
    }

    fun refresh() {
        subscribeToFilterUpdates()
    }

    private fun getStopsReports(filtersPreset: FiltersPresetDomain) {
        // Cancelling the previous request keeps results for an older preset from overwriting those
        // for the current one.
        stopsJob?.cancel()
        stopsJob = safeViewModelScope.launch {
            getStopsReportForVehicleUseCase(
                startDate = filtersPreset.selectedDate.startDateTime,
                endDate = filtersPreset.selectedDate.endDateTime,
                driverId = trackerId
            ).onSuccess { trips ->
                _reports.tryEmit(trips)
                // An empty report emits no draw action; otherwise only the first stop is drawn.
                if (trips.isNotEmpty()) {
                    drawOnMap(trips.first())
                }
            }.onFailure {
                handleUncaughtException(it)
            }

            // Runs after both success and failure, so the refresh flag raised by the filter
            // collector is cleared either way.
            _refresh.tryEmit(false)
        }
    }

    // Restarts the collection of the selected filter preset, reloading stops on every change.
    private fun subscribeToFilterUpdates() {
        // Cancelling first means repeated refresh calls leave a single collector rather than
        // several, each reloading stops.
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase()
            .onEach {
                _refresh.tryEmit(true)
                _filters.tryEmit(it.toFiltersState())
                getStopsReports(it)
            }.launchIn(safeViewModelScope)
    }

    fun drawOnMap(report: StopLegDomain) {
        _action.tryEmit(StopTripReportAction.DrawOnMap(report))
    }

    fun moveCameraToTracker(position: LatLng) {
        // Example: with no map tools loaded, the camera zooms to level 15 on the given position.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            position,
            mapSettings.value?.zoomLevelValue ?: 15f
        )
        _action.tryEmit(StopTripReportAction.MoveCameraTo(cameraUpdate))
    }

    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            dateDateRange = State(
                title = this.selectedDate.quickTitle,
                isSelected = this.selectedDate.dateFilter != DateFilterDomain.defaultDateRange
            )
        )
    }
}
