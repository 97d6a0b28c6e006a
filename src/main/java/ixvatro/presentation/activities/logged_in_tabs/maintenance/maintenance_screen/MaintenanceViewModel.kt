/*
 * Loads active maintenance reminders and exposes them as one UI state, together with filter
 * summaries, the refresh flag and account data. Calling refresh restarts a collector on the
 * selected filter preset. Each preset emission sets refreshing on, updates the filter titles, then
 * fetches reminders scoped by the user's role and any explicit tracker ids. Results go into an
 * interim state that is combined with account settings and info, and each reminder takes the
 * account's metric flag. navigateToReminder maps a reminder's type string to a one-shot navigation
 * action.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen

import android.content.res.Resources

import com.ixvatro.R

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.maintenance.GetActiveRemindersUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.InterimScreenState
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.MaintenanceAction
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.MaintenanceUiState
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MaintenanceViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getActiveRemindersUseCase: GetActiveRemindersUseCase,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase,
    private val res: Resources
) : BaseViewModel() {

    /**
     * Holds the running preset collector so refresh can cancel it first; otherwise each refresh
     * would add a collector and refetch reminders several times per preset change.
     */
    private var filterJob: Job? = null
    private val _swipeToRefresh = MutableStateFlow(false)
    /**
     * Only written with non-empty lists, so once set, the ids stay in effect. For example,
     * refresh(listOf(5)) followed by refresh() still fetches tracker 5.
     */
    private val _trackerId = MutableStateFlow<List<Long>>(listOf())
    private val _interimScreenState = MutableStateFlow(InterimScreenState(listOf(), null))

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails. While a collector is busy, a newer
     * action replaces the one waiting in the buffer.
     */
    private val _maintenanceAction = MutableSharedFlow<MaintenanceAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val maintenanceAction: SharedFlow<MaintenanceAction> = _maintenanceAction.asSharedFlow()

    /**
     * Started lazily on first collection. Until the sources emit, it holds empty reminders, not
     * refreshing and null filters and account data. Because isMetric is applied here, a change in
     * unit settings re-maps the reminders without fetching them again.
     */
    val uiState = combine(
        _interimScreenState,
        _swipeToRefresh,
        getAccountSettingsFlowUseCase(),
        getAccountInfoFlowUseCase()
    ) { interimState, swipeToRefresh, accountSettings, accountInfo ->
        MaintenanceUiState(
            reminders = interimState.reminders.map { it.copy(isMetric = accountSettings.metricUnits) },
            isRefreshing = swipeToRefresh,
            filtersState = interimState.filtersState,
            accountSettings = accountSettings,
            accountInfo = accountInfo
        )
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = MaintenanceUiState(listOf(), false, null, null, null)
    )

    /**
     * The empty default keeps previously stored tracker ids and just re-runs the preset
     * subscription.
     */
    fun refresh(trackerId: List<Long> = listOf()) {
        if (trackerId.isNotEmpty()) {
            _trackerId.tryEmit(trackerId)
        }
        subscribeToFilterUpdates()
    }

    private suspend fun getReminders(filtersPreset: FiltersPresetDomain) {
        // A driver with an assigned tracker only gets that tracker's reminders
        val reminders = getAccountInfoFlowUseCase().first()?.let {
            if (it.userRole == UserRole.DRIVER && it.assignedTrackerId != null) {
                // In this branch, group selections, stored tracker ids and preset trackers are all
                // ignored; only the preset's service types still filter.
                getActiveRemindersUseCase(
                    listOf(),
                    listOf(it.assignedTrackerId),
                    filtersPreset.selectedServiceTypes
                )
            } else {
                // Explicit ids from refresh win; the preset's trackers apply only when none were
                // given.
                val trackers = _trackerId.value.ifEmpty { filtersPreset.selectedTrackers }
                getActiveRemindersUseCase(
                    filtersPreset.selectedGroups,
                    trackers,
                    filtersPreset.selectedServiceTypes
                )
            }
        } ?: run {
            // With no account info, the query is the same as for a non-driver.
            val trackers = _trackerId.value.ifEmpty { filtersPreset.selectedTrackers }
            getActiveRemindersUseCase(
                filtersPreset.selectedGroups,
                trackers,
                filtersPreset.selectedServiceTypes
            )
        }
        // A failure is passed to the error handler. The state below is still updated with an empty
        // list, so old reminders disappear and the refresh indicator clears.
        reminders.getOrElse { handleUncaughtException(it) }

        _interimScreenState.update { it.copy(reminders = reminders.getOrNull() ?: listOf()) }
        _swipeToRefresh.tryEmit(false)
    }

    private fun subscribeToFilterUpdates() {
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase()
            .onEach { filters ->
                _swipeToRefresh.tryEmit(true)
                // Titles are updated before the fetch, so the filter bar reflects the new preset
                // while reminders are still loading.
                _interimScreenState.update { it.copy(filtersState = filters.toFiltersState()) }
                getReminders(filters)
            }
            .launchIn(safeViewModelScope)
    }

    fun navigateToReminder(reminder: ActiveReminderDomain) {
        // Any type string not listed here, including differently cased values, produces the
        // incorrect-type error action.
        when (reminder.reminderType) {
            "TIME_BASED" -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToTimeReminder(reminder))
            }
            "USAGE_HOURS_BASED" -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToUsageHoursReminder(reminder))
            }
            "ENGINE_HOURS_BASED" -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToEngineReminder(reminder))
            }
            "MILEAGE_BASED" -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToMileageReminder(reminder))
            }
            else -> {
                _maintenanceAction.tryEmit(MaintenanceAction.ShowIncorrectReminderTypeError)
            }
        }
    }

    private fun FiltersPresetDomain.toFiltersState() =
        FiltersState(
            groupFilter = selectedGroups.getTitle(),
            trackerFilter = selectedTrackers.getTitle(),
            serviceType = selectedServiceTypes.getTitle()
        )

    /**
     * An empty selection means no filter and shows the "all" title unselected. Otherwise the count
     * is shown selected; for example, three groups show "3".
     */
    private fun List<Long>.getTitle() =
        if (isEmpty()) {
            State(res.getString(R.string.all), isSelected = false)
        } else {
            State(size.toString(), isSelected = true)
        }

}
