/*
 * Runs the screen for completing a usage-hours reminder. The caller puts the reminder and date
 * into a state flow. completeReminder then builds a completion request from that state plus the
 * entered values and runs the use case. On success it emits a one-time navigate-back action and
 * logs an event. setReminder should run before completeReminder, because the request reads the
 * reminder id from state.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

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

class UsageHoursReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    private val logger: AgilisGAEventLogger
): BaseViewModel(){

    /**
     * With replay 0, collectors that start late miss past actions. The one-slot buffer with
     * DROP_OLDEST lets tryEmit succeed without suspending, even with no collector ready, and keeps
     * only the newest action.
     */
    private val _action = MutableSharedFlow<UsageHoursReminderAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val action: SharedFlow<UsageHoursReminderAction> = _action.asSharedFlow()

    /**
     * Starts with no reminder and the current time as the completion date.
     */
    private val _uiState = MutableStateFlow(
        UsageHoursReminderUiState(
            reminder = null,
            dateComplete = Date()
        )
    )
    val uiState: StateFlow<UsageHoursReminderUiState> = _uiState.asStateFlow()

    fun setReminder(reminder: ActiveReminderDomain){
        // update applies the copy atomically, so concurrent changes to the date are not lost.
        _uiState.update {
            it.copy(
                reminder = reminder
            )
        }
    }

    fun updateDateComplete(date: Date) {
        _uiState.update {
            it.copy(
                dateComplete = date
            )
        }
    }

    fun completeReminder(cost: Double?, currentOdometer: Long?, nextMachineHours: Long?, notes: String?) {
        safeViewModelScope.launch {
            val reminderDomain = toCompleteReminderModel(
                cost,
                currentOdometer,
                nextMachineHours,
                notes)

            val result = completeReminderUseCase(reminderDomain)

            result.onSuccess {
                // Under DROP_OLDEST, tryEmit always succeeds and replaces any action not yet
                // consumed.
                _action.tryEmit(UsageHoursReminderAction.NavigateBackWithResult(true))
                // The logged id comes from the current state and is null if no reminder was set.
                logger.logMaintenanceJobEdit(_uiState.value.reminder?.reminderId)
            }

            // Failures go to the base class handler, and no action is emitted.
            result.onFailure { error ->
                handleUncaughtException(error)
            }
        }
    }

    private fun toCompleteReminderModel(cost: Double?, currentOdometer: Long?, nextMachineHours: Long?, notes: String?): CompleteReminderDomain {
        val currentState = _uiState.value
        return CompleteReminderDomain(
            reminderId = currentState.reminder?.reminderId ?: 0L,
            completedDate = currentState.formattedDateComplete,
            cost = cost,
            currentEngineHours = null,
            currentMachineHours = null,
            currentOdometer = currentOdometer,
            nextEngineHours = null,
            nextMachineHours = nextMachineHours,
            notes = notes
        )
    }
}
