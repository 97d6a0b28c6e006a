/*
 * Loads a driver's idling events for the date range of the selected filter preset, publishes them
 * with the filter chip state through one StateFlow, and draws one event as a marker on an attached
 * Google map. The init collector keeps the filter fields current from creation. refresh(driverId)
 * starts a second collector that also reruns the report request on every preset emission. The view
 * must assign map before results arrive, or nothing is drawn.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling

import android.app.Application

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.report.IdlingLegDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.report.GetIdlesReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StatusIconUtil

class TripIdlingReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getReportIdlesReportForVehicleUseCase: GetIdlesReportForVehicleUseCase,
) : BaseViewModel() {

    /**
     * Starts with all three fields null until the first preset and report results fill them in.
     */
    private val _uiState = MutableStateFlow(TripIdlingReportUiState(null, null, null))
    val uiState: StateFlow<TripIdlingReportUiState> = _uiState.asStateFlow()
    private var filterJob: Job? = null
    private var reportJob: Job? = null

    /**
     * Set by the view. While it is null, drawIdleEventOnMap does nothing.
     */
    var map: GoogleMap? = null

    init {
        // This collection lives as long as the ViewModel and is never cancelled, so after refresh
        // two collectors write the filter fields.
        getSelectedFilterPresetFlowUseCase()
            .onEach { filtersPreset ->
                _uiState.update { state ->
                    state.copy(
                        filtersState = filtersPreset.toFiltersState(),
                        filters = filtersPreset
                    )
                }
            }
            .launchIn(safeViewModelScope)
    }

    fun refresh(
        driverId: Long
    ) {
        subscribeToFilterUpdates(driverId)
    }

    private fun subscribeToFilterUpdates(driverId: Long) {
        // Cancelling the previous collection means a refresh with another driverId stops report
        // requests for the old driver instead of letting both write trips.
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase()
            .onEach { filtersPreset ->
                _uiState.update { state ->
                    state.copy(
                        filtersState = filtersPreset.toFiltersState(),
                        filters = filtersPreset
                    )
                }
                // Each preset emission starts its own request outside filterJob; a new request
                // cancels the one before it.
                getIdleReports(filtersPreset, driverId)
            }
            .launchIn(safeViewModelScope)
    }

    private fun getIdleReports(
        filtersPreset: FiltersPresetDomain,
        driverId: Long
    ) {
        // Cancelling first keeps a slower, older request from overwriting trips with stale
        // results.
        reportJob?.cancel()
        reportJob = safeViewModelScope.launch {
            getReportIdlesReportForVehicleUseCase(
                startDate = filtersPreset.selectedDate.startDateTime,
                endDate = filtersPreset.selectedDate.endDateTime,
                driverId = driverId
            )
                .onSuccess { idles ->
                    _uiState.update { state ->
                        state.copy(trips = idles)
                    }

                    // An empty result leaves the map as it was, so a marker from an earlier result
                    // stays visible.
                    if (idles.isNotEmpty()) {
                        drawIdleEventOnMap(idles.first())
                    }
                }
                .onFailure {
                    // On failure trips keeps its previous value and the error goes to the base
                    // class handling.
                    handleUncaughtException(it)
                }
        }
    }

    /**
     * Public so the view can show another leg. The map is cleared first, so at most one leg marker
     * is shown.
     */
    fun drawIdleEventOnMap(leg: IdlingLegDomain) {
        map?.let { map ->
            map.clear()
            val options = MarkerOptions()

            leg.position?.let { latLng ->
                // Zero coordinates mean the leg has no usable position
                if (latLng.longitude != 0.0 && latLng.latitude != 0.0) {
                    options.position(latLng)
                    val bitmap = StatusIconUtil.getResourceBitMapWithStatusIconKey(
                        app.applicationContext,
                        "vehicle-idle"
                    )
                    options.icon(BitmapDescriptorFactory.fromBitmap(bitmap))

                    val marker = map.addMarker(options)
                    // The leg is stored as the marker tag so code holding the marker can get back
                    // to its data.
                    marker!!.tag = leg

                    // Centres the camera on the marker at zoom level 15.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
            }
        }
    }

    /**
     * The chip counts as selected only when the preset's date filter differs from
     * DateFilterDomain.defaultDateRange.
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
