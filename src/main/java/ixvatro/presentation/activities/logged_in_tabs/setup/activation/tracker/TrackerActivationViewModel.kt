/*
 * Verifies a tracker activation code for the user's company and emits one UI state for each
 * success; a failure is passed to handleUncaughtException and emits nothing. The company id is
 * read from the account info on every call.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.usecases.setup.VerifyActivationCodeUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackerActivationViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val verifyActivationCodeUseCase: VerifyActivationCodeUseCase,
    private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * One result per successful verification, not replayed: a screen shown again must not act on it again.
     */
    private val _uiState = MutableSharedFlow<TrackerActivationUiState?>(extraBufferCapacity = 1)
    val uiState = _uiState.asSharedFlow()

    fun verifyActivationCode(activationCode: String) {
        safeViewModelScope.launch {
            verifyActivationCodeUseCase(
                serialNumber = null,
                activationCode,
                userRepository.getAccountInfo().companyId.toString()
            ).onSuccess {
                // Fields map by position: validity comes from hasOpenEndedRecurringProduct,
                // hasRmaDevices from transferHistory, and allowRetailActivation from
                // retailActivation. If the one-slot buffer is still full for a slow collector,
                // tryEmit returns false and this state is dropped.
                _uiState.tryEmit(TrackerActivationUiState(
                    activationCode,
                    it.hasOpenEndedRecurringProduct,
                    it.transferHistory,
                    it.retailActivation
                ))
            }.onFailure {
                handleUncaughtException(it)
            }
        }
    }


}
