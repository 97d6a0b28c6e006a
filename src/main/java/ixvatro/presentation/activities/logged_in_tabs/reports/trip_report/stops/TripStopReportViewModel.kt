/*
 * Loads one driver's stop legs for the date range of the selected filter preset and shows a chosen
 * stop as a marker on a map. The init block collects the preset flow into uiState, and
 * fetchTripReport then reads that state's filters for the start and end times, so a preset must
 * have arrived before a fetch. Results go to tripReports, and on success the first stop is drawn
 * at once. The view supplies map, and drawing does nothing while it is null.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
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
import ixvatro.domain.model.report.StopLegDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.report.GetStopsReportForVehicleUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StatusIconUtil

class TripStopReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getStopsReportForVehicleUseCase: GetStopsReportForVehicleUseCase,
) : BaseViewModel() {

    /**
     * Starts with no filters and gets them only when the preset flow first emits.
     */
    private val _uiState = MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()
    /**
     * Set by the view; drawStopOnMap is skipped entirely while this is null.
     */
    var map: GoogleMap? = null
    private var fetchJob: Job? = null

    private val _tripReports = MutableLiveData<List<StopLegDomain>>()
    val tripReports: LiveData<List<StopLegDomain>> get() = _tripReports
    private fun setTripReports(tripReports: List<StopLegDomain>?) {
        _tripReports.value = tripReports
    }

    /**
     * filters is read with !!, so this call expects uiState to already hold a preset; driverId is
     * passed to the use case unchanged.
     */
    fun fetchTripReport(driverId: Long) {
        // The fetch for an earlier range is cancelled, so its answer can't land after this one's.
        fetchJob?.cancel()
        fetchJob = safeViewModelScope.launch {
            getStopsReportForVehicleUseCase(
                startDate = _uiState.value.filters!!.selectedDate.startDateTime,
                endDate =  _uiState.value.filters!!.selectedDate.endDateTime,
                driverId = driverId,
            )
                .onSuccess {
                    setTripReports(it)
                    // An empty result still replaces tripReports with an empty list, but the map
                    // is left as it was.
                    if (it.isNotEmpty()) drawStopOnMap(it.first())
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun drawStopOnMap(leg: StopLegDomain) {
        map?.let {
            // Every call wipes earlier markers first, so at most one stop marker is shown, and a
            // leg without a usable position leaves the map empty.
            it.clear()
            val marker = MarkerOptions()

            // A coordinate of exactly 0.0 on either axis counts as no position, so a stop at (0.0,
            // 12.3) draws nothing and keeps the camera where it was.
            if (leg.position.longitude != 0.0 &&
                leg.position.latitude != 0.0
            ) {
                marker.position(leg.position)
                marker.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.getResourceBitMapWithStatusIconKey(
                            app.applicationContext,
                            "vehicle-stop",
                        )
                    )
                )
                val m = it.addMarker(marker)
                // The leg is kept on the marker so code holding the marker can get back the stop
                // it stands for.
                m!!.tag = leg
                // The camera always moves to a fixed zoom of 15 centred on the stop, whatever the
                // zoom was before.
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        leg.position,
                        15f
                    )
                )
            }
        }
    }

    init {
        getSelectedFilterPresetFlowUseCase()
            .onEach {
                // tryEmit on a StateFlow cannot fail, so each preset replaces the whole UI state,
                // both the derived chip state and the raw filters.
                _uiState.tryEmit(
                    TripReportUiState(
                        it.toFiltersState(),
                        filters = it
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
