/*
 * Drives the mileage reminder completion screen. The screen pushes in the reminder and the
 * completion date, and these are combined with the account settings into uiState. completeReminder
 * reads that state, converts odometer figures to miles for metric accounts, calls the completion
 * use case, then emits a one-shot navigation action carrying the outcome and logs the event.
 * uiState needs a collector before completion, because it starts lazily.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.google_analytics.AgilisGAEventLogger
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.MapUtil

@HiltViewModel
class MileageReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase,
    private val logger: AgilisGAEventLogger,
) : BaseViewModel() {

    /**
     * Replay 0 means an action emitted with no collector is lost; one buffer slot with DROP_OLDEST
     * makes tryEmit never fail and keeps only the newest pending action.
     */
    private val _action = MutableSharedFlow<MileageReminderAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<MileageReminderAction> = _action.asSharedFlow()

    /**
     * Placeholder until setReminder runs; if it never runs, completion sends reminderId 0.
     */
    private val reminderStateFlow = MutableStateFlow(
        ActiveReminderDomain(
            reminderId = 0,
            reminderType = "",
            trackerId = 0,
            trackerName = "",
            nextServiceDue = 0,
            nextServiceDateDue = 0,
            lastServiceDate = 0,
            serviceTypeId = 0,
            serviceName = "",
            serviceInterval = 0,
            serviceUnits = "",
            serviceMiles = null,
            serviceDays = null,
            serviceEngineHours = null,
            serviceUsageHours = 0,
            estimatedEngineHours = 0,
            estimatedUsageHours = 0,
            estimatedMileage = 0
        )
    )

    /**
     * Defaults to the moment the view model is created.
     */
    private val completionDateFlow = MutableStateFlow(Date())

    /**
     * Emits only once all three sources have a value, then again on each change. It starts on the
     * first collector; until then value stays the initial state, with null reminder and settings.
     */
    val uiState = combine(
        reminderStateFlow,
        completionDateFlow,
        getAccountSettingsFlowUseCase()
    ) { reminder, date, settings ->
        MileageReminderUiState(
            reminder = reminder,
            dateComplete = date,
            accountSettings = settings
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        MileageReminderUiState(null, Date(), null)
        )

    fun setReminder(reminder: ActiveReminderDomain) {
        // A StateFlow accepts every tryEmit; a value equal to the current one emits nothing new.
        reminderStateFlow.tryEmit(reminder)
    }

    fun updateDateComplete(date: Date) {
        completionDateFlow.tryEmit(date)
    }

    fun completeReminder(
        cost: Double?,
        currentOdometer: Long?,
        nextServiceMiles: Long?,
        notes: String?,
    ) {
        safeViewModelScope
            .launch {
                completeReminderUseCase(
                    completeReminderModel = toCompleteReminderModel(
                        cost = cost,
                        currentOdometer = currentOdometer,
                        nextServiceMiles = nextServiceMiles,
                        notes = notes
                    )
                ).onSuccess {
                    // the use case signals a rejected completion with an "Error" result
                    val success = it != "Error"
                    // Both an accepted and a rejected completion navigate back; only the boolean
                    // tells them apart.
                    _action.tryEmit(MileageReminderAction.NavigateBackWithResult(success))
                    // Logged for both outcomes.
                    logger.logMaintenanceJobEdit(uiState.value.reminder?.reminderId)
                }.onFailure {
                    handleUncaughtException(it)
                }
            }
    }

    private fun toCompleteReminderModel(
        cost: Double?,
        currentOdometer: Long?,
        nextServiceMiles: Long?,
        notes: String?,
    ): CompleteReminderDomain {

        // Without a collector this is the initial state, so reminderId falls back to 0 and units
        // to imperial.
        val state = uiState.value
        // Null settings or a null metricUnits count as imperial, so no conversion happens.
        val isMetric = state.accountSettings?.metricUnits == true

        // A null reading (a blank field) passes through unchanged in either unit. The values sent
        // onward are in miles either way.
        val longCurrentOdometer = if (isMetric) {
            currentOdometer?.let { MapUtil.kilometersToMiles(it) }
        } else {
            currentOdometer
        }

        val longNextServiceMiles = if (isMetric) {
            nextServiceMiles?.let { MapUtil.kilometersToMiles(it) }
        } else {
            nextServiceMiles
        }

        // The unnamed nulls fill parameters by position, so the named arguments around them must
        // stay in their declared slots.
        return CompleteReminderDomain(
            reminderId = state.reminder?.reminderId ?: 0,
            completedDate = state.formattedDateComplete,
            cost = cost,
            null,
            null,
            currentOdometer = longCurrentOdometer,
            null,
            null,
            nextServiceMiles = longNextServiceMiles,
            notes = notes
        )
    }

}
