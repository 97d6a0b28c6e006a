/*
 * Drives the all-trackers report screen. A refresh call subscribes to the selected filter preset
 * and the metric-units setting. Each change to either resets the screen to the new filter chips,
 * fetches reports of the given type and shows the first built report. The refreshing flag and the
 * interim content are merged into the one uiState the screen observes. No report data appears
 * until refresh has been called.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers

import android.content.res.Resources

import com.ixvatro.R

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import ixvatro.domain.interactors.report.GetReportsInteractor
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.report.ReportTypeDomain
import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.ReportItemBuilder
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

internal class ReportAllTrackersViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getMetricUnitsFlowUseCase: GetMetricUnitsFlowUseCase,
    private val getReportsInteractor: GetReportsInteractor,
    private val reportItemBuilder: ReportItemBuilder,
    private val res: Resources,
) : BaseViewModel() {

    /**
     * True from refresh until getReports finishes, even when no report comes back; drives the
     * swipe-to-refresh spinner.
     */
    private val _swipeToRefresh = MutableStateFlow(false)
    private val _interimScreenState = MutableStateFlow(
        InterimScreenState(
            filtersState = null,
            subtitle = "",
            reportItems = emptyList(),
            color = 0
        )
    )

    /**
     * Emits a new UI state whenever the flag or the interim state changes; Lazily starts
     * collecting at the first subscriber and keeps running in the view model scope.
     */
    val uiState: StateFlow<ReportAllTrackersUiState> = combine(
        _swipeToRefresh,
        _interimScreenState
    ) { isRefreshing, screenState ->
        return@combine ReportAllTrackersUiState(
            isRefreshing = isRefreshing,
            filtersState = screenState.filtersState,
            subtitle = screenState.subtitle,
            color = screenState.color,
            reportItems = screenState.reportItems
        )
    }.stateIn(
        scope = getSafeViewModelScope(),
        started = SharingStarted.Lazily,
        initialValue = ReportAllTrackersUiState(
            isRefreshing = false,
            filtersState = null,
            subtitle = "",
            reportItems = emptyList(),
            color = 0
        )
    )

    /**
     * Kept so that each refresh can cancel the previous subscription before starting a new one.
     */
    private var filterJob: Job? = null

    fun refresh(type: ReportTypeDomain) {
        _swipeToRefresh.tryEmit(true)
        subscribeToFilterUpdates(type)
    }

    private suspend fun getReports(
        filtersPreset: FiltersPresetDomain,
        type: ReportTypeDomain,
        isMetric: Boolean
    ) {
        // A failed fetch is passed to the error handler and then treated as an empty list, so it
        // ends in the no-report branch below.
        val reports = getReportsInteractor.fetchReports(
            startDate = filtersPreset.selectedDate.startDateTime,
            endDate = filtersPreset.selectedDate.endDateTime,
            groupIds = filtersPreset.selectedGroups,
            vehicleDriverIds = filtersPreset.selectedTrackers,
            type = type,
            driverIds = filtersPreset.selectedDrivers
        ).onFailure {
            handleUncaughtException(it)
        }.getOrElse { emptyList() }.map {
            reportItemBuilder.build(it, isMetric)
        }
        // Only the first built report is shown; if the interactor returns three reports, just the
        // first one's title, rows and color appear.
        val reportItem = reports.firstOrNull()
        // With no report, the state keeps the reset values from subscribeToFilterUpdates: filter
        // chips are shown, the subtitle and rows are empty, and the color is 0.
        if (reportItem == null) {
            _swipeToRefresh.tryEmit(false)
            return
        }
        // copy keeps the filtersState already set for this preset and replaces only the report
        // content.
        _interimScreenState.update {
            it.copy(
                subtitle = reportItem.title,
                reportItems = reportItem.nestedItems,
                color = reportItem.color
            )
        }
        _swipeToRefresh.tryEmit(false)
    }

    private fun subscribeToFilterUpdates(type: ReportTypeDomain) {
        filterJob?.cancel()
        // A change to either the selected preset or the metric setting reruns this block with the
        // latest pair of values.
        filterJob = getSelectedFilterPresetFlowUseCase.invoke()
            .combine(getMetricUnitsFlowUseCase.invoke()) { filtersPreset, isMetric ->
                _interimScreenState.tryEmit(
                    InterimScreenState(
                        filtersState = filtersPreset.toFiltersState(),
                        subtitle = "",
                        reportItems = emptyList(),
                        color = 0
                    )
                )
                // Runs after the reset above, so old rows are cleared and the new chips are shown
                // while the fetch is in flight.
                getReports(
                    filtersPreset = filtersPreset,
                    type = type,
                    isMetric = isMetric
                )
            }.launchIn(getSafeViewModelScope())
    }

    /**
     * Maps the preset to chip states; the date chip counts as selected only when its filter
     * differs from the default date range.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            groupFilter = selectedGroups.getTitle(),
            trackerFilter = selectedTrackers.getTitle(),
            dateDateRange = State(
                title = selectedDate.quickTitle,
                isSelected = selectedDate.dateFilter != DateFilterDomain.defaultDateRange,
            ),
            driverFilter = selectedDrivers.getTitle()
        )
    }

    private fun List<Any>.getTitle(): State {
        // An empty selection means no filter, so the chip shows the "all" string and is
        // unselected; otherwise it shows the count, so two selected trackers give the title 2,
        // selected.
        return if (isEmpty()) {
            val value = res.getString(R.string.all)
            State(title = value, isSelected = false)
        } else {
            val value = size.toString()
            State(title = value, isSelected = true)
        }
    }
}
