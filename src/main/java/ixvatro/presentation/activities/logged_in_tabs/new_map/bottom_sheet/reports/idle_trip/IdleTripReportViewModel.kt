/*
 * Builds the idle-trip report for one tracker from whichever filter preset is currently selected.
 * refresh starts a collector on the selected-preset flow. Each preset it receives raises the
 * refresh flag, updates the date-filter chip state and starts a fresh report request. The refresh
 * flag, filters and reports are combined into uiState, while one-shot map commands (draw a leg,
 * move the camera) travel separately through action. setTrackerId should be called before refresh,
 * because each request reads trackerId when it runs.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.model.report.IdlingLegDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.report.GetIdlesReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip.model.IdleTripReportAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip.model.IdleTripReportUiState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class IdleTripReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
    private val getReportIdlesReportForVehicleUseCase: GetIdlesReportForVehicleUseCase,
) : BaseViewModel() {

    private val _refresh = MutableStateFlow(false)
    private val _filters = MutableStateFlow<FiltersState?>(null)
    private val _reports = MutableStateFlow<List<IdlingLegDomain>>(emptyList())

    /**
     * combine emits a new state whenever any of the three flows changes. It starts only at the
     * first collector and shows an empty, non-refreshing state until then.
     */
    val uiState =
        combine(
            _refresh,
            _filters,
            _reports,
        ) { refresh, filters, reports ->
            IdleTripReportUiState(
                filtersState = filters,
                reports = reports,
                refresh = refresh
            )
        }.stateIn(
            safeViewModelScope,
            SharingStarted.Lazily,
            IdleTripReportUiState(
                filtersState = null,
                emptyList(),
                false
            )
        )

    /**
     * Stays null until the map-tools flow emits and is read here only for the camera zoom level.
     */
    val mapSettings = getMapToolsFlowUseCase().stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        null
    )

    /**
     * With replay 0, a collector that subscribes late never sees past actions. The one-slot buffer
     * with DROP_OLDEST lets tryEmit always succeed, keeping only the newest pending action.
     */
    private val _action = MutableSharedFlow<IdleTripReportAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action = _action.asSharedFlow()

    private var filterJob: Job? = null
    private var reportJob: Job? = null
    /**
     * Stays 0 until setTrackerId is called and is read when each request starts.
     */
    private var trackerId: Long = 0

    fun setTrackerId(trackerId: Long) {
        this.trackerId = trackerId
    }

    fun refresh() {
        subscribeToFilterUpdates()
    }

    private fun subscribeToFilterUpdates() {
        // Cancels the previous collector so repeated refresh calls do not stack collectors that
        // each launch requests for the same preset.
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase().onEach { preset ->
            _refresh.tryEmit(true)
            _filters.tryEmit(preset.toFiltersState())
            // Runs in its own coroutine outside filterJob; a new request cancels the
            // one before it.
            getIdleReports(preset)
        }.launchIn(safeViewModelScope)
    }

    /**
     * The date chip counts as selected only when the preset's range differs from
     * DateFilterDomain.defaultDateRange.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            dateDateRange = State(
                title = selectedDate.quickTitle,
                isSelected = selectedDate.dateFilter != DateFilterDomain.defaultDateRange,
            ),
        )
    }

    private fun getIdleReports(filtersPreset: FiltersPresetDomain) {
        // Cancels any earlier in-flight request so a slower result for an older preset cannot
        // overwrite a newer one.
        reportJob?.cancel()
        reportJob = safeViewModelScope.launch {
            val startTime = filtersPreset.selectedDate.startDateTime
            val endTime = filtersPreset.selectedDate.endDateTime
            val result = getReportIdlesReportForVehicleUseCase(
                startDate = startTime,
                endDate = endTime,
                driverId = trackerId
            )
            // On success the list is replaced and the first leg is drawn automatically. An empty
            // result clears the list without drawing anything.
            if (result.isSuccess) {
                val reports = result.getOrThrow()
                _reports.tryEmit(reports)
                if (reports.isNotEmpty()) {
                    drawOnMap(reports.first())
                }
            }
            // On failure the previous reports stay in place and the exception goes to the error
            // handler.
            result.exceptionOrNull()?.let {
                handleUncaughtException(it)
            }
            // Clears the flag after both success and failure. A request cancelled while waiting on
            // the use case does not get here, so the newer request clears it instead.
            _refresh.tryEmit(false)
        }
    }

    fun drawOnMap(report: IdlingLegDomain) {
        _action.tryEmit(IdleTripReportAction.DrawOnMap(report))
    }

    fun moveCameraToTracker(position: LatLng) {
        // Falls back to zoom 15 while the map settings have not loaded or carry no zoom value.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, mapSettings.value?.zoomLevelValue ?: 15f)
        _action.tryEmit(IdleTripReportAction.MoveCameraTo(cameraUpdate))
    }
}
