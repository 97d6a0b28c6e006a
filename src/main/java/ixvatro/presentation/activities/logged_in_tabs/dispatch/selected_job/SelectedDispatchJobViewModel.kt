/*
 * Backs the screen for one selected dispatch job by combining the loaded work-order list, the
 * selected id and the account-info flow into a single UI state. getWorkOrders must succeed before
 * the mark actions, because it is the only place the selected id is set and the mark use cases
 * otherwise receive null. One-shot UI events (snackbars, navigation, sharing) go out through a
 * separate shared flow. Use-case failures go to handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase
import ixvatro.domain.usecases.dispatch.MarkAsCancelUseCase
import ixvatro.domain.usecases.dispatch.MarkAsCompleteUseCase
import ixvatro.domain.usecases.dispatch.MarkAsReceivedUseCase
import ixvatro.domain.usecases.dispatch.MarkAsWorkingUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SelectedDispatchJobViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getWorkOrderUseCase: GetWorkOrderUseCase,
    private val markJobAsReceivedUseCase: MarkAsReceivedUseCase,
    private val markJobAsWorkingUseCase: MarkAsWorkingUseCase,
    private val markJobAsCompleteUseCase: MarkAsCompleteUseCase,
    private val markJobAsCancelUseCase: MarkAsCancelUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase
) : BaseViewModel() {
    private val _workOrders = MutableStateFlow<List<WorkOrderDomain>>(emptyList())
    private val _workOrderId = MutableStateFlow<Long?>(null)
    /**
     * With replay 0 and one extra slot dropping the oldest, tryEmit never suspends or fails, but
     * an event emitted while nobody collects is lost.
     */
    private val _selectedJobAction: MutableSharedFlow<SelectedJobAction> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    val selectedJobAction: SharedFlow<SelectedJobAction> = _selectedJobAction.asSharedFlow()

    /**
     * Holds SelectedJobUiState(null, null) until all three sources have emitted; Lazily starts
     * collecting on the first subscriber and keeps running for the whole viewModelScope.
     */
    val uiState: StateFlow<SelectedJobUiState> = combine(_workOrders, _workOrderId, getAccountInfoFlowUseCase()) { workOrders, workOrderId, accountInfo ->
        SelectedJobUiState(
            workOrders.filterWorkOrders(workOrderId),
            accountInfo
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, SelectedJobUiState(null, null))

    fun markJobAsReceived() {
        safeViewModelScope.launch {
            markJobAsReceivedUseCase(_workOrderId.value)
                .onSuccess {
                }.onFailure { handleUncaughtException(it) }
        }
    }

    fun markJobAsWorking() {
        safeViewModelScope.launch {
            markJobAsWorkingUseCase(_workOrderId.value)
                .onSuccess {
                    // On success the list is fetched again under the same id, so the screen shows
                    // the job's updated data.
                    _selectedJobAction.tryEmit(SelectedJobAction.ShowSnackBar("Success"))
                    // Refresh the work orders
                    _workOrderId.value?.let { getWorkOrders(it) }
                }.onFailure { handleUncaughtException(it) }
        }
    }

    fun markJobAsComplete() {
        safeViewModelScope.launch {
            markJobAsCompleteUseCase(_workOrderId.value)
                .onSuccess {
                    _selectedJobAction.tryEmit(SelectedJobAction.ShowSnackBar("Success"))
                    // Refresh the work orders
                    _workOrderId.value?.let { getWorkOrders(it) }
                }.onFailure { handleUncaughtException(it) }
        }
    }

    fun markJobAsCancel() {
        safeViewModelScope.launch {
            markJobAsCancelUseCase(_workOrderId.value)
                .onSuccess {
                    // A cancelled job only sends the user back; the list is not reloaded.
                    _selectedJobAction.tryEmit(SelectedJobAction.NavigateBack)
                }.onFailure { handleUncaughtException(it) }
        }
    }

    fun getWorkOrders(workOrderId: Long) {
        safeViewModelScope.launch {
            getWorkOrderUseCase()
                .onSuccess {
                    // The list is set before the id, so combine may briefly emit the new list
                    // paired with the previous id.
                    _workOrders.tryEmit(it)
                    _workOrderId.tryEmit(workOrderId)
                }.onFailure { handleUncaughtException(it) }
        }
    }

    fun shareAddress() {
        // With no matching work order, geoCord is null and interpolation puts the text "null" into
        // the query.
        val geoCord = uiState.value.workOrder?.encodedAddress
        _selectedJobAction.tryEmit(SelectedJobAction.ShareAddress("geo:0,0?q=$geoCord"))
    }

    fun showSnackBar(message: String) {
        _selectedJobAction.tryEmit(SelectedJobAction.ShowSnackBar(message))
    }

    fun navigateBack() {
        _selectedJobAction.tryEmit(SelectedJobAction.NavigateBack)
    }

    fun reassignJob() {
        // With no selected id, -1 is passed on in its place.
        val workOrderId = _workOrderId.value ?: -1L
        _selectedJobAction.tryEmit(SelectedJobAction.NavigateToReassignJob(workOrderId))
    }

    private fun List<WorkOrderDomain>.filterWorkOrders(workOrderId: Long?): WorkOrderDomain? {
        return if (workOrderId == null) {
            null
        } else {
            // A null id or an id missing from the list both yield null, for example id 7 against
            // orders 3 and 5.
            this.firstOrNull { it.workOrderId == workOrderId }
        }
    }
}
