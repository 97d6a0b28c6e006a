/*
 * Manages a screen where the user picks one account value for both email and username, judging by
 * the choice between them offered below. Account info is collected into a state flow for the life
 * of the view model. One-off events go out through a separate shared flow: confirmation dialogs,
 * email change results and navigation to the logged-in tabs. changeEmail stores the chosen value
 * in state before the use case runs, so the state keeps the choice even when the change fails.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.user.ChangeEmailUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabManager
import ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.model.ChooseEmailForBothAction
import ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.model.ChooseEmailForBothUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ChooseEmailForBothViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val tabManager: TabManager
) : BaseViewModel() {

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails; an action not yet taken by
     * a collector is replaced by the newer one. With no collector, actions are lost because replay
     * is zero.
     */
    private val _action = MutableSharedFlow<ChooseEmailForBothAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val action: SharedFlow<ChooseEmailForBothAction> = _action.asSharedFlow()

    /**
     * State starts with no account info and an empty selection until the account flow emits.
     */
    private val _uiState = MutableStateFlow(ChooseEmailForBothUiState(accountInfo = null, selectedEmail = ""))
    val uiState: StateFlow<ChooseEmailForBothUiState> = _uiState.asStateFlow()

    init {
        getAccountInfoFlowUseCase()
            .onEach { domain ->
                _uiState.update {
                    it.copy(accountInfo = domain)
                }
            }
            .launchIn(safeViewModelScope)
    }

    fun showConfirmationDialog(type: ConfirmationType) {
        val accountInfo = _uiState.value.accountInfo
        // If account info has not arrived yet, both branches give null and orEmpty turns it into
        // "", so the dialog receives an empty string.
        val selectedEntity = when (type) {
            ConfirmationType.EMAIL -> accountInfo?.email
            ConfirmationType.USERNAME -> accountInfo?.username
        }.orEmpty()

        _action.tryEmit(ChooseEmailForBothAction.ShowConfirmationDialog(selectedEntity))
    }

    fun changeEmail(selectedEmail: String) {
        _uiState.update {
            it.copy(selectedEmail = selectedEmail)
        }

        // Success and failure both emit ChangeEmail with the same selectedEmail and differ only in
        // the success flag.
        safeViewModelScope.launch {
            changeEmailUseCase(selectedEmail)
                .onSuccess {
                    _action.tryEmit(ChooseEmailForBothAction.ChangeEmail(success = true, selectedEmail = selectedEmail))
                }
                .onFailure {
                    _action.tryEmit(ChooseEmailForBothAction.ChangeEmail(success = false, selectedEmail = selectedEmail))
                    // The failed result is emitted first, then the error is passed to the shared
                    // handler.
                    handleUncaughtException(it)
                }
        }
    }

    fun navigateToTabs() {
        safeViewModelScope.launch {
            // The action carries the tabs as read from preferences when this coroutine runs.
            val tabs = tabManager.loadAllTabsFromPreferences()
            _action.tryEmit(ChooseEmailForBothAction.NavigateToLoggedInTabs(tabs))
        }
    }

}
