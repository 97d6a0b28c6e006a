/*
 * Holds the form state for creating a dispatch job, or for reassigning a loaded work order to
 * another driver. The screen feeds edits through the update methods into a single
 * `NewDispatchJobUiState` flow. `createNewJob` validates that state and saves it, while
 * `tryReassignJob` sends the chosen driver and the loaded order's id to the reassign use case.
 * Navigation and snackbar events go out on a separate one-shot flow. `fetchWorkOrder` loads an
 * order and overwrites the form with its fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase
import ixvatro.domain.usecases.dispatch.ReassignJobUseCase
import ixvatro.domain.usecases.dispatch.SaveWorkOrderUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class NewDispatchJobViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val saveWorkOrderUseCase: SaveWorkOrderUseCase,
    private val getWorkOrderUseCase: GetWorkOrderUseCase,
    private val reassignJobUseCase: ReassignJobUseCase
) : BaseViewModel() {

    private val _workOrder = MutableStateFlow<WorkOrderDomain?>(null)
    private val _uiState = MutableStateFlow(NewDispatchJobUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * With no replay and one extra slot that drops the oldest event, `tryEmit` never suspends or
     * fails. A slow collector sees only the newest pending event, and an event emitted while
     * nothing is collecting is lost.
     */
    private val _newDispatchJobAction =
        MutableSharedFlow<NewDispatchJobAction>(0, 1, BufferOverflow.DROP_OLDEST)
    val newDispatchJobAction = _newDispatchJobAction.asSharedFlow()

    fun navigateBack() {
        _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateBack)
    }

    fun navigateToStates() {
        // An empty string is passed when no state has been picked yet.
        _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateToStates(_uiState.value.stateCode.orEmpty()))
    }

    fun navigateToDrivers() {
        // A value of -1 stands for "no driver selected".
        _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateToDrivers(_uiState.value.driverId ?: -1))
    }

    fun createNewJob(){
        checkFields(currentState = _uiState.value)
    }

    private fun saveJob(state: NewDispatchJobUiState) {
        safeViewModelScope.launch {
            // Validation checks `driverName` and not `driverId`, so the id can still be null here;
            // `toSaveOrderDomain` turns it into -1.
            saveWorkOrderUseCase.invoke(saveOrderDomain = toSaveOrderDomain(state)).onSuccess {
                _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateBackWithResult(true))
            }.onFailure { handleUncaughtException(it) }
        }
    }

    private fun checkFields(currentState: NewDispatchJobUiState) {
        // Only the first failing check is reported, in this order. For example, with a driver
        // chosen and `street1` empty, the message is "Please enter a street name" even if every
        // later field is also empty. `street2` and `notes` are never checked.
        val errorMessage = when {
            currentState.driverName.isNullOrEmpty() -> "No driver selected"
            currentState.street1.isNullOrEmpty() -> "Please enter a street name"
            currentState.city.isNullOrEmpty() -> "Please enter a city"
            currentState.stateCode.isNullOrEmpty() -> "Please select a state"
            currentState.postalCode.isNullOrEmpty() -> "Please enter a zipcode"
            currentState.subject.isNullOrEmpty() -> "Please enter a subject"
            else -> ""
        }

        // An empty message means every required field passed.
        if (errorMessage.isEmpty()) {
            saveJob(currentState)
        } else {
            _newDispatchJobAction.tryEmit(NewDispatchJobAction.ShowSnackBar(errorMessage))
        }
    }

    fun updateDriver(id: Long?, name: String?) {
        _uiState.update {
            it.copy(driverId = id, driverName = name)
        }
    }

    fun updateState(stateCode: String?) {
        _uiState.update { it.copy(stateCode = stateCode) }
    }

    fun updateUiState(
        subject: String,
        notes: String,
        zip: String,
        city: String,
        street1: String,
        street2: String
    ) {
        _uiState.update {
            it.copy(
                subject = subject,
                notes = notes,
                street1 = street1,
                street2 = street2,
                city = city,
                postalCode = zip
            )
        }
    }

    /**
     * Only a null `driverId` blocks the call. `workOrderId` is null when no order has been loaded
     * or when no match was found.
     */
    fun tryReassignJob() {
        val driverId = _uiState.value.driverId
        val workOrderId = _workOrder.value?.workOrderId
        driverId?.let {
            reassignJob(it, workOrderId)
        } ?: _newDispatchJobAction.tryEmit(NewDispatchJobAction.ShowSnackBar("You must select a different driver to reassign the job"))
    }

    private fun reassignJob(driverId: Long?, workOrderId: Long?) {
        safeViewModelScope.launch {
            reassignJobUseCase.invoke(driverId, workOrderId).onSuccess {
                _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateBackWithResult(true))
            }.onFailure(::handleUncaughtException)
        }
    }

    fun fetchWorkOrder(workOrderId: Long){
        // A fetch is skipped once an order is loaded. If the last fetch found no match,
        // `_workOrder` is still null, so a later call fetches again.
        if (_workOrder.value == null) {
            getWorkOrder(workOrderId)
        }
    }

    private fun getWorkOrder(workOrderId: Long) {
        safeViewModelScope.launch {
            // The use case returns every work order, and the one with a matching id is picked.
            // When none matches, `workOrder` is null and every form field becomes null.
            getWorkOrderUseCase.invoke().onSuccess { list ->
                val workOrder = list.firstOrNull { it.workOrderId == workOrderId }
                _workOrder.tryEmit(workOrder)
                // This replaces the whole state and discards earlier edits. `toUiState` sets no
                // `driverId`, so reassigning needs `updateDriver` first.
                _uiState.tryEmit(toUiState(workOrder))
            }.onFailure(::handleUncaughtException)
        }
    }

    private fun toUiState(workOrder: WorkOrderDomain?): NewDispatchJobUiState {
        return NewDispatchJobUiState(
            driverName = workOrder?.driverName,
            subject = workOrder?.subject,
            notes = workOrder?.notes,
            street1 = workOrder?.street1,
            street2 = workOrder?.street2,
            city = workOrder?.city,
            postalCode = workOrder?.postalCode,
            stateCode = workOrder?.stateCode,
        )
    }

    /**
     * Null text fields become empty strings, and a missing driver becomes -1.
     */
    private fun toSaveOrderDomain(newDispatchJobUiState: NewDispatchJobUiState): SaveOrderDomain {
        return SaveOrderDomain(
            driverId = newDispatchJobUiState.driverId ?: -1,
            subject = newDispatchJobUiState.subject.orEmpty(),
            notes = newDispatchJobUiState.notes.orEmpty(),
            street1 = newDispatchJobUiState.street1.orEmpty(),
            street2 = newDispatchJobUiState.street2.orEmpty(),
            city = newDispatchJobUiState.city.orEmpty(),
            stateCode = newDispatchJobUiState.stateCode.orEmpty(),
            postalCode = newDispatchJobUiState.postalCode.orEmpty(),
        )
    }
}
