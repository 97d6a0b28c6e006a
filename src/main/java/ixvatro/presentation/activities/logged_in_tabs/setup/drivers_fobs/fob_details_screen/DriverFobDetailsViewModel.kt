/*
 * Holds the edit state of one driver fob and saves it through two use cases. setFobDetails must
 * come first: it stores the same details as both the initial and the current copy. The update
 * methods then change only the current copy. saveChanges compares the two copies to choose between
 * going back, reassigning the driver, or creating a tag and then assigning it. Navigation requests
 * go out through the action flow.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.setup.AssignDriverToTagUseCase
import ixvatro.domain.usecases.setup.CreateDriverTagUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetailsAction
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetailsUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class DriverFobDetailsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val assignDriverToTagUseCase: AssignDriverToTagUseCase,
    private val createDriverTagUseCase: CreateDriverTagUseCase
) : BaseViewModel() {

    /**
     * One buffer slot with DROP_OLDEST makes tryEmit always succeed. There is no replay, so an
     * action sent while nothing collects is lost.
     */
    private val _action =
        MutableSharedFlow<DriverFobDetailsAction>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val action: SharedFlow<DriverFobDetailsAction> = _action.asSharedFlow()

    /**
     * Both copies start null, so saveChanges and navigateToEditDriverId do nothing until
     * setFobDetails supplies details.
     */
    private val _uiState = MutableStateFlow(DriverFobDetailsUiState(null, null))
    val uiState: StateFlow<DriverFobDetailsUiState> = _uiState.asStateFlow()

    fun setFobDetails(fobDetails: DriverFobDetails?) {
        _uiState.tryEmit(
            DriverFobDetailsUiState(
                initialFobDetails = fobDetails,
                fobDetails = fobDetails
            )
        )
    }

    /**
     * While fobDetails is null, the safe-call copy keeps it null, so this call has no effect.
     */
    fun updateAssignedDriver(name: String, driverId: Long) {
        _uiState.update {
            it.copy(
                fobDetails = it.fobDetails?.copy(
                    appDriverName = name,
                    appDriverId = driverId
                )
            )
        }
    }

    /**
     * Only the serialNumber of the current copy changes. saveChanges never compares serial
     * numbers, so the new value is sent only when the create branch runs.
     */
    fun updateAssignedDriverId(serialNumber: String) {
        _uiState.update { it.copy(fobDetails = it.fobDetails?.copy(serialNumber = serialNumber)) }
    }

    fun navigateToEditDriverId() {
        // The current copy is passed on, including edits that have not been saved.
        uiState.value.fobDetails?.let {
            _action.tryEmit(DriverFobDetailsAction.NavigateToEditDriverId(it))
        }
    }

    fun saveChanges() {
        safeViewModelScope.launch {
            val value = uiState.value
            val fobDetails = value.fobDetails
            val initialFobDetails = value.initialFobDetails

            if (fobDetails != null && initialFobDetails != null) {
                // Example: a fob starts with accessory id 5 and driver 7, and the driver is
                // changed to 9. The second branch then assigns driver 9 to accessory 5. A fob
                // whose accessory id is null always falls through to else and is created first.
                when {
                    // Existing fob with nothing changed: just go back
                    fobDetails.driverAccessoryId != null
                            &&
                            fobDetails.driverAccessoryId == initialFobDetails.driverAccessoryId
                            && fobDetails.appDriverId == initialFobDetails.appDriverId -> {
                        _action.tryEmit(
                            DriverFobDetailsAction.NavigateToDriverFobs
                        )
                        return@launch
                    }
                    // Existing fob with a different driver: reassign only
                    fobDetails.appDriverId != initialFobDetails.appDriverId
                            && fobDetails.driverAccessoryId != null -> {
                        assignDriverToTag(
                            fobDetails.appDriverId,
                            fobDetails.driverAccessoryId ?: -1
                        )
                    }
                    else -> {
                        createDriverTag(fobDetails, initialFobDetails)
                    }
                }
            }
        }
    }

    private suspend fun createDriverTag(
        fobDetails: DriverFobDetails,
        initialDetails: DriverFobDetails
    ) {
        // On success, the new tag's driverAccessoryId is used for an assignment only if the driver
        // differs from the initial one; otherwise the screen goes straight back to the list. On
        // failure, the error goes to handleUncaughtException and no navigation is emitted, so the
        // screen stays open.
        createDriverTagUseCase(fobDetails.serialNumber ?: "").onSuccess {
            if (fobDetails.appDriverId != initialDetails.appDriverId) {
                assignDriverToTag(fobDetails.appDriverId, it.driverAccessoryId)
            } else {
                _action.tryEmit(DriverFobDetailsAction.NavigateToDriverFobs)
            }
        }.onFailure {
            handleUncaughtException(it)
        }
    }


    /**
     * A null appDriverId is passed through to the use case unchanged. Success navigates back to
     * the fob list, and failure leaves the screen where it is.
     */
    private suspend fun assignDriverToTag(appDriverId: Long?, driverAccessoryId: Long) {
        assignDriverToTagUseCase(
            appDriverId = appDriverId,
            driverAccessoryId = driverAccessoryId
        ).onSuccess {
            _action.tryEmit(DriverFobDetailsAction.NavigateToDriverFobs)
        }.onFailure {
            handleUncaughtException(it)
        }
    }
}
