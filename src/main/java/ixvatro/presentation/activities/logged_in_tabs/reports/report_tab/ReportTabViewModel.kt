/*
 * Builds the reports tab screen state. Calling refresh subscribes to the selected filter preset
 * together with the metric-units setting. Each emission marks the screen as refreshing, rewrites
 * the filter summary titles, fetches reports and maps them into items. Results land in two private
 * state flows, and uiState combines these with account settings. Nothing loads until refresh is
 * called.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab

import android.content.res.Resources
import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ixvatro.domain.interactors.report.GetReportsInteractor
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.InterimScreenState
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.ReportsTabUiState
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ReportTabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase,
    private val getMetricUnitsFlowUseCase: GetMetricUnitsFlowUseCase,
    private val getReportsInteractor: GetReportsInteractor,
    private val reportItemBuilder: ReportItemBuilder,
    private val res: Resources
) : BaseViewModel() {

    /**
     * Holds the active subscription so that a repeated refresh cancels the previous one instead of
     * running parallel ones.
     */
    private var filterJob: Job? = null
    /**
     * True while a fetch started by a filter or units emission runs; getReports sets it back to
     * false even when the fetch fails.
     */
    private val _swipeToRefresh = MutableStateFlow(false)
    private val _interimScreenState = MutableStateFlow(InterimScreenState(null, listOf()))

    /**
     * With SharingStarted.Lazily the upstream combine starts at the first subscriber and then
     * stays active in the scope. Observers see the empty initial state until all three sources
     * have emitted.
     */
    val uiState = combine(
        _swipeToRefresh,
        _interimScreenState,
        getAccountSettingsFlowUseCase()
    ) { isLoading, interimScreenState, accountSettings ->
        ReportsTabUiState(
            filtersState = interimScreenState.filtersState,
            isRefreshing = isLoading,
            reportItems = interimScreenState.reportItems,
            accountSettings = accountSettings
        )
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        ReportsTabUiState(
            filtersState = null,
            isRefreshing = false,
            reportItems = listOf(),
            accountSettings = null
        )
    )

    fun refresh() {
        subscribeToFilterUpdates()
    }

    private suspend fun getReports(filterState: FiltersPresetDomain, isMetric: Boolean) {
        val startDateTimeString = filterState.selectedDate.startDateTime
        val endDateTimeString = filterState.selectedDate.endDateTime
        val selectedGroups = filterState.selectedGroups
        val selectedTrackers = filterState.selectedTrackers
        val selectedDrivers = filterState.selectedDrivers
        // The fifth parameter keeps its default value
        val reportsResult = getReportsInteractor.fetchReports(
            startDateTimeString, endDateTimeString, selectedGroups, selectedTrackers, driverIds = selectedDrivers
        )
        // A failed fetch goes to the error handler and then falls through to an empty list, so the
        // earlier items are replaced rather than kept.
        reportsResult.exceptionOrNull()?.let {
            handleUncaughtException(it)
        }
        val reports = reportsResult.getOrNull() ?: listOf()
        _interimScreenState.update {
            // Each item is built with the current unit system, so a units change alone rebuilds
            // every item.
            it.copy(reportItems = reports.map { report -> reportItemBuilder.build(report, isMetric) })
        }
        _swipeToRefresh.tryEmit(false)
    }

    private fun subscribeToFilterUpdates() {
        filterJob?.cancel()
        // combine fires when either source changes, so switching units re-fetches reports as well
        // as changing the preset does.
        filterJob = getSelectedFilterPresetFlowUseCase().combine(
            getMetricUnitsFlowUseCase()
        ) { state, isMetric ->
            _swipeToRefresh.tryEmit(true)
            // Filter titles are updated before the fetch starts, so the summary reflects the new
            // preset while items are still loading.
            _interimScreenState.update { it.copy(filtersState = state.toFiltersState()) }
            getReports(state, isMetric)
        }.launchIn(safeViewModelScope)
    }

    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        val groupsTitle = selectedGroups.getTitle()
        val trackersTitle = selectedTrackers.getTitle()
        // The date chip counts as active only when the preset's range differs from the default
        // range.
        val datesState = State(
            selectedDate.quickTitle,
            selectedDate.dateFilter != DateFilterDomain.defaultDateRange
        )
        val driversTitle = selectedDrivers.getTitle()
        return FiltersState(groupsTitle, trackersTitle, datesState, driversTitle)
    }

    /**
     * An empty selection shows the localized "all" label, unflagged; otherwise it shows the count,
     * e.g. three trackers gives "3", flagged true.
     */
    private fun List<*>.getTitle(): State =
        if (isEmpty()) State(res.getString(R.string.all), false)
        else State(size.toString(), true)

}
