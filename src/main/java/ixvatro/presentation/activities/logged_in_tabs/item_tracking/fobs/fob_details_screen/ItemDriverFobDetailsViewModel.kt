/*
 * Holds the state of the fob details screen: uiState with the fob passed into setFobDetails, a
 * delete-button visibility flag, and a one-shot action flow. On creation it loads account info to
 * decide whether delete is shown. deleteFob reads the driver accessory id from the current state,
 * calls the delete use case, and emits a success action or passes the error to
 * handleUncaughtException. setFobDetails must run first, or deleteFob ends without doing anything.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.usecases.item_tracking.DeleteFobUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetailsAction
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetailsUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ItemDriverFobDetailsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val deleteFobUseCase: DeleteFobUseCase,
    private val accountInfoUseCase: GetAccountInfoUseCase,
) : BaseViewModel() {
    /**
     * Replay is 0, so an action emitted while the screen is not collecting is lost. One buffered
     * slot lets tryEmit succeed without suspending.
     */
    private val _action = MutableSharedFlow<ItemDriverFobDetailsAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val action = _action.asSharedFlow()

    /**
     * Both fields are null until setFobDetails is called.
     */
    private val _uiState = MutableStateFlow(ItemDriverFobDetailsUiState(null, null))
    val uiState = _uiState.asStateFlow()

    /**
     * Starts hidden and stays hidden until the account lookup completes.
     */
    private val _deleteButtonVisibility = MutableStateFlow(false)
    val deleteButtonVisibility = _deleteButtonVisibility.asStateFlow()

    init {
        viewModelScope.launch {
            val accountInfo = accountInfoUseCase.invoke()
            // Only the MANAGER role makes the button visible, and every other role keeps it
            // hidden.
            _deleteButtonVisibility.tryEmit(accountInfo.userRole == UserRole.MANAGER)
        }
    }

    fun setFobDetails(fobDetails: ItemDriverFobDetails) {
        // The same details object is passed for both constructor arguments of the state.
        _uiState.tryEmit(
            ItemDriverFobDetailsUiState(
                fobDetails,
                fobDetails,
            )
        )
    }

    fun deleteFob() {
        getSafeViewModelScope().launch {
            // If no details are set or the id is null, the coroutine returns before the use case
            // is called.
            val driverAccessoryId = _uiState.value.fobDetails?.driverAccessoryId ?: return@launch

            // The id is sent as a string. On success the screen receives HandleDeletionSuccess,
            // and on failure the throwable goes to the shared error handling.
            deleteFobUseCase(driverAccessoryId.toString()).fold(
                onSuccess = {
                    _action.tryEmit(ItemDriverFobDetailsAction.HandleDeletionSuccess)
                },
                onFailure = { handleUncaughtException(it) }
            )
        }
    }
}
