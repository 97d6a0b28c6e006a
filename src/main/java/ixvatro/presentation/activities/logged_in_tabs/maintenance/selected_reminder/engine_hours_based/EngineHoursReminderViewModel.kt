/*
 * Drives the engine-hours reminder completion screen. The screen first puts the reminder and
 * chosen date into one state flow, then submits the entered figures. completeReminder merges those
 * figures with the current state into a completion model and runs the use case in the view model's
 * scope. On success it emits a navigate-back action and logs an analytics event; on failure it
 * passes the error to the inherited exception handler. Set the reminder before completing, because
 * a missing reminder is sent with id 0.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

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

class EngineHoursReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    private val logger: AgilisGAEventLogger
) :
    BaseViewModel() {
    /**
     * One replay slot with DROP_OLDEST lets tryEmit succeed without suspending. With no collector
     * subscribed, the latest emitted action is kept for the next collector.
     */
    private val _action = MutableSharedFlow<EngineHoursReminderAction>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<EngineHoursReminderAction> = _action.asSharedFlow()

    /**
     * Starts with no reminder and the date and time at construction, so that date is submitted
     * unless updateDateComplete is called first.
     */
    private val _uiState = MutableStateFlow(
        EngineHoursReminderUiState(
            reminder = null,
            dateComplete = Date()
        )
    )

    val uiState: StateFlow<EngineHoursReminderUiState> = _uiState.asStateFlow()

    fun setReminder(reminder: ActiveReminderDomain) {
        _uiState.update { uiState ->
            uiState.copy(reminder = reminder)
        }
    }

    fun updateDateComplete(date: Date) {
        _uiState.update { uiState ->
            uiState.copy(dateComplete = date)
        }
    }

    fun completeReminder(
        cost: Double?,
        currentOdometer: Long?,
        nextEngineHours: Long?,
        currentEngineHours: Long?,
        notes: String?,
    ) {
        safeViewModelScope.launch {
            completeReminderUseCase.invoke(
                toCompleteReminderModel(
                    cost = cost,
                    currentOdometer = currentOdometer,
                    nextEngineHours = nextEngineHours,
                    currentEngineHours = currentEngineHours,
                    notes = notes
                )
            ).apply {
                onSuccess { result ->
                    _action.tryEmit(EngineHoursReminderAction.NavigateBackWithResult(true))
                    // Reads the reminder id after the use case returns, so it reflects the state
                    // at that moment; it is null if no reminder was set.
                    logger.logMaintenanceJobEdit(reminderId = _uiState.value.reminder?.reminderId)
                }
                onFailure{
                    handleUncaughtException(it)
                }
            }
        }
    }

    private fun toCompleteReminderModel(
        cost: Double?,
        currentOdometer: Long?,
        nextEngineHours: Long?,
        currentEngineHours: Long?,
        notes: String?,
    ): CompleteReminderDomain {
        // The state is read once, when the coroutine runs, so later date changes do not affect
        // this submission.
        val value = _uiState.value
        // Passes the date as the yyyyMMdd string, not as a Date, and leaves two positional fields
        // null for an engine-hours completion.
        return CompleteReminderDomain(
            value.reminder?.reminderId ?: 0L,
            value.formattedDateComplete,
            cost,
            currentEngineHours,
            null,
            currentOdometer,
            nextEngineHours,
            null,
            notes = notes
        )
    }
}
