/*
 * Loads the signed-in user's data for the splash screen and reports outcomes as one-shot actions
 * on a shared flow. Fetching user data on success starts a second coroutine that emits the billing
 * status, and on failure emits a failure action. Other entry points clear cookies, emit the
 * account's username and email, or load tabs and then start a session.
 */
package ixvatro.presentation.activities.splash

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.data.database.PreferenceTabItem
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.pendo.PendoManager
import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.usecases.user.ClearCookiesUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.domain.usecases.user.GetBillingStatusUseCase
import ixvatro.domain.usecases.user.GetUserDataUseCase
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabManager
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class InitialViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    userInfoInteractor: UserInfoInteractor,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val tabManager: TabManager,
    private val pendoManager: PendoManager,
    private val userRepository: UserRepository,
    private val getBillingStatusUseCase: GetBillingStatusUseCase,
    private val clearCookiesUseCase: ClearCookiesUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase
) : BaseViewModel() {

    /**
     * With no replay and one buffered slot that drops the oldest, tryEmit never suspends or fails,
     * but an action emitted while nobody collects is lost.
     */
    private val _action = MutableSharedFlow<InitialAction>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<InitialAction> = _action.asSharedFlow()

    /**
     * Read once at construction, so a later change in authorization is not seen here.
     */
    private val userAuthorized = userInfoInteractor.isUserAuthorized()

    fun clearCookies() {
        safeViewModelScope.launch {
            clearCookiesUseCase()
        }
    }

    private val _tabs = MutableStateFlow(emptyList<PreferenceTabItem>())
    /**
     * Empty until startPendoSession's coroutine has loaded the tabs.
     */
    val tabs: List<PreferenceTabItem> get() = _tabs.value

    fun fetchAndStoreUserData() {
        safeViewModelScope.launch {
            val result = getUserDataUseCase()
            if (result.isSuccess) {
                // Launched separately, so the billing action can arrive after this coroutine ends.
                getBillingStatus()
            }
            // A Result holds either a value or an exception, so exactly one of the two actions
            // follows each fetch.
            result.exceptionOrNull()?.let {
                _action.tryEmit(InitialAction.UserDataCallFailed("User data call failed"))
            }
        }
    }

    private fun getBillingStatus() {
        safeViewModelScope.launch {
            _action.tryEmit(InitialAction.BillingStatus(getBillingStatusUseCase()))
        }
    }

    fun isUserAuthorizedAndHasValidNotificationToken(): Boolean =
        userAuthorized && userRepository.getPropertyRegistrationId().isNotEmpty() && userRepository.getPropertyRegistrationId() != "7777777"

    fun handleEmailMismatch() {
        safeViewModelScope.launch {
            val userInfo = getAccountInfoUseCase()
            _action.tryEmit(
                InitialAction.HandleEmailMismatch(
                    userInfo.username,
                    userInfo.email
                )
            )
        }
    }

    fun startPendoSession() {
        safeViewModelScope.launch {
            // Tabs are stored before the session starts.
            _tabs.tryEmit(tabManager.loadAllTabsFromPreferences())
            pendoManager.startSession()
        }
    }

}
