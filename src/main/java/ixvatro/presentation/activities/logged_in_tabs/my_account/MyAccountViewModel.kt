/*
 * Combines the account info and account settings flows into one screen state and runs account
 * actions in coroutines on safeViewModelScope. The getters read the latest uiState value, so until
 * both flows emit they return empty strings or false. Username and email are always saved
 * together: each update fills in the other field from the current state. After a successful save
 * or preference change, getUserDataUseCase is called. Any failure goes to handleUncaughtException,
 * and password changes also report a Boolean to the caller's listener.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.user.UserPreferenceDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.user.ChangePasswordUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.domain.usecases.user.GetUserDataUseCase
import ixvatro.domain.usecases.user.LogoutUseCase
import ixvatro.domain.usecases.user.SaveAccountInfoUseCase
import ixvatro.domain.usecases.user.UpdateUserPreferenceUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MyAccountViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val userInfoInteractor: UserInfoInteractor,
    private val logoutUseCase: LogoutUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    val updateUserPreferenceUseCase: UpdateUserPreferenceUseCase,
    val getUserDataUseCase: GetUserDataUseCase,
    private val saveAccountInfoUseCase: SaveAccountInfoUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase
) : BaseViewModel() {
    /**
     * Lazily starts collecting on the first subscriber and keeps collecting for the life of the
     * scope. combine emits only after both flows have emitted once, and the server URL is read
     * again on every emission.
     */
    val uiState: StateFlow<MyAccountUiState> =
        combine(getAccountInfoFlowUseCase(), getAccountSettingsFlowUseCase()) { accountInfo, accountSettings ->
            MyAccountUiState(accountInfo, accountSettings, userInfoInteractor.getServerUrl())
        }.stateIn(
            scope = safeViewModelScope,
            started = SharingStarted.Lazily,
            initialValue = MyAccountUiState(null, null, "")
        )

    fun logoutPerson() {
        safeViewModelScope.launch {
            logoutUseCase().onFailure {
                handleUncaughtException(it)
            }
        }
    }

    /**
     * Reads uiState.value, which stays at the initial state until something collects uiState,
     * because sharing starts lazily.
     */
    fun getCurrentEmail(): String {
        return uiState.value.accountInfo?.email.orEmpty()
    }

    fun updateEmailAddress(email: String) {
        // Keeps the current username. If info has not loaded, an empty name is sent.
        saveAccountInfo(uiState.value.accountInfo?.username.orEmpty(), email)
    }

    fun getCurrentUsername(): String {
        return uiState.value.accountInfo?.username.orEmpty()
    }

    fun getCurrentMetricUnits(): Boolean {
        return uiState.value.accountSettings?.metricUnits ?: false
    }

    fun updateUsername(username: String) {
        saveAccountInfo(username, uiState.value.accountInfo?.email.orEmpty())
    }

    /**
     * Saves both fields in one call. On success, the interactor's email is updated before
     * getUserDataUseCase runs.
     */
    private fun saveAccountInfo(username: String, email: String) {
        safeViewModelScope.launch {
            saveAccountInfoUseCase(username, email)
                .onSuccess {
                    userInfoInteractor.setEmail(email)
                    getUserDataUseCase()
                }.onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    /**
     * The three passwords are passed through as given. On failure, the listener gets false before
     * the error handler runs.
     */
    fun changePassword(listener: ChangePasswordWebserviceListener, oldPassword: String, newPassword1: String, newPassword2: String) {
        safeViewModelScope.launch {
            changePasswordUseCase(oldPassword, newPassword1, newPassword2)
                .onSuccess {
                    listener.onChangePasswordWebserviceResult(true)
                }.onFailure { throwable ->
                    listener.onChangePasswordWebserviceResult(false)
                    handleUncaughtException(throwable)
                }
        }
    }

    fun updateSpeedDistanceUnitSetting(isMetric: Boolean) {
        safeViewModelScope.launch {
            // Preference values are strings, so true maps to "true" and false to "false" under the
            // key enableMetricUnits.
            val isMetricString = if (isMetric) "true" else "false"
            val userPreferenceDomain = UserPreferenceDomain("enableMetricUnits", isMetricString)

            updateUserPreferenceUseCase(userPreferenceDomain)
                .onSuccess {
                    getUserDataUseCase()
                }.onFailure {
                    handleUncaughtException(it)
                }
        }
    }
}
