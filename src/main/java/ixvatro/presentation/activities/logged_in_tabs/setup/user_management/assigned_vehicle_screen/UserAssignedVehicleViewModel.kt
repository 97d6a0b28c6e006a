package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.model.UserAssignedVehicleAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.model.UserAssignedVehicleUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class UserAssignedVehicleViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val accountSettingsUseCase: GetAccountSettingsUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(UserAssignedVehicleUiState(null, null, false, null))
    val uiState = _uiState.asStateFlow()

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends or fails; only the newest
     * pending action is kept, and with no collector the emission is lost.
     */
    private val _action = MutableSharedFlow<UserAssignedVehicleAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action = _action.asSharedFlow()

    /**
     * Sets the driverId switch and clears the assigned vehicle.
     * @param isSelected driverId is checked or unchecked
     */
    fun updateDriverIdSwitch(isSelected: Boolean) {
        // Toggling the switch either way drops any assigned vehicle.
        _uiState.update {
            it.copy(
                assignedVehicleId = null,
                assignedVehicleName = null,
                driverIdIsSelected = isSelected
            )
        }
    }

    /**
     * Updates the assigned vehicle and reloads the account settings.
     * @param assignedVehicleId id of the vehicle, -1 for none
     * @param assignedVehicleName name of the vehicle
     * @param driverIdIsSelected new driverId switch state, null keeps the current one
     */
    fun updateVehicle(assignedId: Long, assignedName: String?, driverIdIsSelected: Boolean?) {
        getSafeViewModelScope().launch {
            // The update lambda can run again if the state changed meanwhile, so the account
            // settings use case may be invoked more than once per call.
            _uiState.update { state ->
                state.copy(
                    assignedVehicleId = if (assignedId == -1L) null else assignedId,
                    assignedVehicleName = assignedName,
                    driverIdIsSelected = driverIdIsSelected ?: state.driverIdIsSelected,
                    accountSettings = accountSettingsUseCase()
                )
            }
        }
    }

    /**
     * Clears the assigned vehicle and reloads the account settings.
     */
    fun unassignTracker() {
        getSafeViewModelScope().launch {
            _uiState.update { state ->
                state.copy(
                    assignedVehicleId = null,
                    assignedVehicleName = null,
                    driverIdIsSelected = state.driverIdIsSelected,
                    accountSettings = accountSettingsUseCase()
                )
            }
        }
    }

    /**
     * Emits the current assignment as a save action.
     */
    fun saveAssigned() {
        // This is a snapshot, so a still-running updateVehicle or unassignTracker coroutine is not
        // reflected in the saved action.
        val value = _uiState.value
        _action.tryEmit(
            UserAssignedVehicleAction.SaveAssigned(
                value.assignedVehicleId,
                value.assignedVehicleName,
                value.driverIdIsSelected
            )
        )
    }
}
