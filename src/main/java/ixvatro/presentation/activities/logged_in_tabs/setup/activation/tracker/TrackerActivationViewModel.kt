package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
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
     * Null until the first successful verification. A failure keeps the last state.
     */
    private val _uiState = MutableStateFlow<TrackerActivationUiState?>(null)
    val uiState = _uiState.asSharedFlow()

    fun verifyActivationCode(activationCode: String) {
        safeViewModelScope.launch {
            verifyActivationCodeUseCase(
                serialNumber = null,
                activationCode,
                userRepository.getAccountInfo().companyId.toString()
            ).onSuccess {
                // isActivationCodeValid comes from hasOpenEndedRecurringProduct and hasRmaDevices
                // from transferHistory. The code is stored exactly as entered.
                _uiState.value = TrackerActivationUiState(
                    activationCode,
                    it.hasOpenEndedRecurringProduct,
                    it.transferHistory,
                    it.retailActivation
                )
            }.onFailure {
                handleUncaughtException(it)
            }
        }
    }


}
