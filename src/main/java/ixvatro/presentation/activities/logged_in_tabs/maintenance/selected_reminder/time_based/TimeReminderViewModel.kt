/*
 * Keeps the state for completing a time-based maintenance reminder and submits it through the
 * completion use case. Callers pass the reminder to setReminder first, which also presets the next
 * service date. Either date may then be changed before completeReminder builds the request from
 * the current uiState. On success a navigate-back action is emitted and an analytics event is
 * logged; failures go to handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ixvatro.domain.google_analytics.AgilisGAEventLogger
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.TimeUtil

class TimeReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    private val logger: AgilisGAEventLogger
) : BaseViewModel() {
    /**
     * One slot of extra buffer with DROP_OLDEST means tryEmit never suspends or fails. With no
     * replay, an event emitted while nothing collects is lost.
     */
    private val _action = MutableSharedFlow<TimeReminderAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<TimeReminderAction> = _action.asSharedFlow()

    /**
     * Both dates start at the moment of construction, and reminder stays null until setReminder
     * runs.
     */
    private val _uiState: MutableStateFlow<TimeReminderUiState> = MutableStateFlow(
        TimeReminderUiState(
            reminder = null,
            dateComplete = Date(),
            nextServiceDate = Date()
        )
    )
    val uiState: StateFlow<TimeReminderUiState> = _uiState.asStateFlow()

    fun setReminder(reminder: ActiveReminderDomain) {
        _uiState.update { it.copy(reminder = reminder) }
        // Null serviceDays counts as zero days. This call overwrites any next service date set
        // earlier, so setReminder must come before manual edits.
        updateNextServiceDate(TimeUtil.addDaysFromNow(reminder.serviceDays?.toInt() ?: 0))
    }

    fun updateDateComplete(date: Date) = _uiState.update { it.copy(dateComplete = date) }

    fun updateNextServiceDate(date: Date) = _uiState.update { it.copy(nextServiceDate = date) }

    fun completeReminder(cost: Double?, notes: String?) {
        safeViewModelScope.launch {
            completeReminderUseCase(completeReminderModel = toCompleteReminderModel(cost, notes))
                .onSuccess {
                    // Only success emits an action, always with true; a failure emits nothing.
                    _action.tryEmit(TimeReminderAction.NavigateBackWithResult(true))
                    // Reads the reminder from the state at success time, so the id is null if
                    // setReminder never ran.
                    logger.logMaintenanceJobEdit(_uiState.value.reminder?.reminderId)
                }
                .onFailure { handleUncaughtException(it) }

        }
    }

    /**
     * Reads _uiState once inside the launched coroutine, so the request uses the dates and
     * reminder current at that moment.
     */
    private fun toCompleteReminderModel(cost: Double?, notes: String?): CompleteReminderDomain {
        return with(_uiState.value) {
            CompleteReminderDomain(
                reminderId = reminder?.reminderId ?: 0L,
                completedDate = formattedDateComplete,
                cost = cost,
                currentEngineHours = null,
                currentMachineHours = null,
                currentOdometer = null,
                nextEngineHours = null,
                nextMachineHours = null,
                nextServiceDate = nextServiceDate.time,
                notes = notes
            )
        }
    }
}
