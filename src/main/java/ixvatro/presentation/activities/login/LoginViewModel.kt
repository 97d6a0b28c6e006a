/*
 * Drives the sign-in screen: login checks the entered fields and connectivity, then authenticate
 * picks a deployment from the username prefix, strips that prefix and calls the auth use case. On
 * success it stores the email, fetches the messaging token and runs fetchUserData. fetchUserData
 * posts user data, loads the saved tabs, starts a session and sends a billing-status action.
 * One-time results go out through the action flow. Progress and errors reach the screen through
 * the listener from setListener and through the error handler.
 */
package ixvatro.presentation.activities.login

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ixvatro.TestCredentials
import ixvatro.data.database.PreferenceTabItem
import ixvatro.data.webservice.base.EnvironmentManagerImpl
import ixvatro.domain.google_analytics.AgilisGAEventLogger
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.general.DeploymentType
import ixvatro.domain.model.user.BillingStatus
import ixvatro.domain.pendo.PendoManager
import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.usecases.PrepopulateDatabaseUseCase
import ixvatro.domain.usecases.auth.GetAuthUseCase
import ixvatro.domain.usecases.auth.SetDeploymentTypeUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.domain.usecases.user.GetBillingStatusUseCase
import ixvatro.domain.usecases.user.PostUserDataUseCase
import ixvatro.domain.usecases.user.RegisterNotificationUseCase
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabManager
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.viewmodel.BaseViewModel
import timber.log.Timber

class LoginViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val prepopulateDatabaseUseCase: PrepopulateDatabaseUseCase,
    private val application: Application,
    private val registerNotificationUseCase: RegisterNotificationUseCase,
    private val getAuthUseCase: GetAuthUseCase,
    private val setDeploymentTypeUseCase: SetDeploymentTypeUseCase,
    private val logger: AgilisGAEventLogger,
    private val tabManager: TabManager,
    private val postUserDataUseCase: PostUserDataUseCase,
    private val pendoManager: PendoManager,
    private val userInfoInteractor: UserInfoInteractor,
    internal val userRepository: UserRepository,
    private val getBillingStatusUseCase: GetBillingStatusUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val environmentManagerImpl: EnvironmentManagerImpl
) : BaseViewModel() {

    private var eventListener: ViewModelOneTimeEventListener? = null

    //region ViewBindings
    var passwordVisible = false

    //region One-Time Actions
    private val _action = Channel<LoginAction>(Channel.BUFFERED)
    /**
     * The channel is buffered, so trySend does not suspend and actions sent before the screen
     * collects wait in the buffer. Through receiveAsFlow each action reaches only one collector.
     */
    val action: Flow<LoginAction> = _action.receiveAsFlow()
    //endregion

    val email = userInfoInteractor.getEmail()
    /**
     * Both values are read once, when the view model is built.
     */
    val serverUrl = userInfoInteractor.getServerUrl()
    //endregion

    fun setListener(activity: AppCompatActivity) {
        // The cast throws ClassCastException unless the activity implements
        // ViewModelOneTimeEventListener. Until this is called, every progress call on the listener
        // is skipped.
        eventListener = activity as ViewModelOneTimeEventListener
    }

    /**
     * Checks run in order: both fields empty, then email alone, then password alone, then network.
     * Only the first failing check sets an error, and authenticate starts only when all checks
     * pass. Whitespace counts as input, since isEmpty tests only for length zero.
     */
    fun login(username: String, password: String) {
        TestCredentials() // TODO: Fix this later - why are we testing credentials???
        if (username.isEmpty() && password.isEmpty()) {
            errorHandler.setErrorMessage(
                ErrorMessage(
                    ERROR_TITLE_EMAIL_AND_PASSWORD_REQUIRED,
                    ERROR_MESSAGE_EMAIL_AND_PASSWORD_REQUIRED
                )
            )
        } else {
            if (username.isEmpty()) {
                errorHandler.setErrorMessage(
                    ErrorMessage(
                        ERROR_TITLE_EMAIL_REQUIRED,
                        ERROR_MESSAGE_EMAIL_REQUIRED
                    )
                )
            } else {
                if (password.isEmpty()) {
                    errorHandler.setErrorMessage(
                        ErrorMessage(
                            ERROR_TITLE_PASSWORD_REQUIRED,
                            ERROR_MESSAGE_PASSWORD_REQUIRED
                        )
                    )
                } else {
                    val connMgr =
                        application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo =
                        connMgr.activeNetworkInfo //TODO: connManager.getActiveNetwork() requires min 23 and check if isConnected(),
                    // A null networkInfo means there is no active network and is handled like a
                    // disconnected one.
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                        authenticate(username, password)
                    } else {
                        errorHandler.setErrorMessage(
                            ErrorMessage(
                                ERROR_TITLE_CONNECTION_ERROR,
                                ERROR_MESSAGE_CONNECTION_ERROR
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The progress indicator shown here is hidden on auth failure below, or later by
     * fetchUserData.
     */
    private fun authenticate(usernameUnstripped: String, password: String) {
        getSafeViewModelScope().launch {
            eventListener?.showProgressIndicator(true)
            val deploymentType = determineServerMode(usernameUnstripped)
            setDeploymentTypeUseCase.invoke(deploymentType)
            val username = stripUsername(usernameUnstripped)
            getAuthUseCase.invoke(username, password, deploymentType).onSuccess {
                // The stored email is compared before setEmail overwrites it, so the database is
                // prepopulated only when the signing-in user differs from the stored one.
                if (userInfoInteractor.getEmail() != username) {
                    prepopulateDatabaseUseCase.invoke()
                }
                userInfoInteractor.setEmail(username)

                // Ensure the messaging token is available
                Firebase.messaging.token.addOnSuccessListener { token ->
                    userRepository.setPropertyRegistrationId(token)

                    // send the user data to API
                    getSafeViewModelScope().launch {
                        // The token callback runs outside any coroutine, so the suspending
                        // fetchUserData needs a new launch. The failure branch launches it too, so
                        // user data is sent with or without a token.
                        fetchUserData()
                    }
                }.addOnFailureListener { e ->
                    Timber.e(e, "Failed to get Firebase messaging token after auth call")
                    // Proceed with fetching user data even if token fails
                    getSafeViewModelScope().launch {
                        fetchUserData()
                    }
                }
            }.onFailure { e ->
                handleUncaughtException(e)
                eventListener?.showProgressIndicator(false)
            }
        }
    }

    /**
     * Hides the progress indicator on both the success and failure paths of the post, including
     * when notification registration fails.
     */
    private suspend fun fetchUserData() {
        postUserDataUseCase.invoke().onSuccess { postUserDataResponse ->
            val preselectedTabs = tabManager.loadAllTabsFromPreferences()
            // tryEmit on a MutableStateFlow always succeeds and replaces the value returned by the
            // tabs getter.
            _tabs.tryEmit(preselectedTabs)

            pendoManager.startSession()

//     Obtain the enterprise's billing status.
            val billingInfoEnum = BillingStatus.valueOf(postUserDataResponse.billingStatus.uppercase())
            // A suspended account skips notification registration and goes straight to the billing
            // action. Otherwise the billing action is sent only after registration succeeds, and a
            // registration failure sends no action.
            if (billingInfoEnum == BillingStatus.SUSPENDED) {
                val billingStatusDomain = getBillingStatusUseCase.invoke()
                _action.trySend(LoginAction.BillingStatus(billingStatusDomain))
            } else {
                registerNotificationUseCase.invoke().onSuccess {
                    val billingStatusDomain = getBillingStatusUseCase.invoke()
                    _action.trySend(LoginAction.BillingStatus(billingStatusDomain))
                }.onFailure { e ->
                    handleUncaughtException(e)
                }
            }
            eventListener?.showProgressIndicator(false)
        }.onFailure { e ->
            handleUncaughtException(e)
            eventListener?.showProgressIndicator(false)
            errorHandler.setErrorMessage(
                ErrorMessage(
                    ERROR_TITLE_SIGN_IN,
                    ERROR_MESSAGE_SIGN_IN_FAILED_SENDING_DATA
                )
            )
            logger.logFailedLogin()
        }
    }

    /**
     * Runs in its own coroutine and leaves the progress indicator alone; the result reaches the
     * screen only through the action flow.
     */
    fun handleEmailMismatch() {
        getSafeViewModelScope().launch {
            val accountInfoResponse = getAccountInfoUseCase.invoke()
            _action.trySend(
                LoginAction.HandleEmailMismatch(
                    username = accountInfoResponse.username,
                    email = accountInfoResponse.email
                )
            )
        }
    }

    /**
     * It is declared below its first use, but it is initialized at construction, before
     * fetchUserData can run, and starts as an empty list.
     */
    private val _tabs = MutableStateFlow<List<PreferenceTabItem>>(listOf())
    /**
     * Returns a snapshot of the current value rather than a flow, so callers see tabs only after
     * fetchUserData has emitted them.
     */
    val tabs: List<PreferenceTabItem> get() = _tabs.value

    companion object {
        const val ERROR_TITLE_EMAIL_AND_PASSWORD_REQUIRED = "Sign In Error"
        const val ERROR_MESSAGE_EMAIL_AND_PASSWORD_REQUIRED =
            "Please enter both email address and password"
        const val ERROR_TITLE_EMAIL_REQUIRED = "Sign In Error"
        const val ERROR_MESSAGE_EMAIL_REQUIRED = "Please enter email address"
        const val ERROR_TITLE_PASSWORD_REQUIRED = "Sign In Error"
        const val ERROR_MESSAGE_PASSWORD_REQUIRED = "Please enter password"
        const val ERROR_TITLE_CONNECTION_ERROR = "Connection Error"
        const val ERROR_MESSAGE_CONNECTION_ERROR = "Check your network settings and try again"
        const val ERROR_TITLE_SIGN_IN = "Sign In Error"
        const val ERROR_MESSAGE_SIGN_IN_FAILED_SENDING_DATA = "Failed sending user data"
        private const val DEMO_PREFIX = "d:"
        private const val DEMO_PREFIX_TILDE = "d~"
        private const val DEMO_PREFIX_VER3 = "d3:"
        private const val DEMO_PREFIX_VER3_TILDE = "d3~"
        private const val STAGING_PREFIX = "s:"
        private const val STAGING_PREFIX_TILDE = "s~"
        /**
         * Only stripUsername handles these prefixes, and determineServerMode does not list them,
         * so "u:ann" signs in to PRODUCTION as "ann".
         */
        private const val U_PREFIX = "u:"
        private const val U_PREFIX_TILDE = "u~"

        @JvmStatic
        fun determineServerMode(usernameUnstripped: String): DeploymentType {
            // Inputs of two characters or fewer default to PRODUCTION. The check also keeps
            // substring(0, 3) within the string's length.
            if (usernameUnstripped.length <= 2) {
                return DeploymentType.PRODUCTION
            }
            val prefix3 = usernameUnstripped.substring(0, 3)
            if (prefix3 == DEMO_PREFIX_VER3 || prefix3 == DEMO_PREFIX_VER3_TILDE) {
                return DeploymentType.DEMO3
            }

            // For a three-character input such as "d:a" the three-character test fails, and this
            // line gives DEMO.
            when (usernameUnstripped.substring(0, 2)) {
                DEMO_PREFIX, DEMO_PREFIX_TILDE -> return DeploymentType.DEMO
                STAGING_PREFIX, STAGING_PREFIX_TILDE -> return DeploymentType.STAGING
                else -> return DeploymentType.PRODUCTION
            }
        }

        @JvmStatic
        fun stripUsername(usernameUnstripped: String): String {
            // Uses the same length rule as determineServerMode, so a bare "d:" comes back
            // unchanged and signs in to PRODUCTION.
            if (usernameUnstripped.length <= 2) {
                return usernameUnstripped
            }
            val prefix3 = usernameUnstripped.substring(0, 3)
            if (prefix3 == DEMO_PREFIX_VER3 || prefix3 == DEMO_PREFIX_VER3_TILDE) {
                // A three-character input such as "d3~" strips to an empty string.
                return usernameUnstripped.substring(3)
            }

            return when (usernameUnstripped.substring(
                0,
                2
            )) {
                // Any input without one of these prefixes is returned whole.
                DEMO_PREFIX, DEMO_PREFIX_TILDE,
                STAGING_PREFIX, STAGING_PREFIX_TILDE,
                U_PREFIX, U_PREFIX_TILDE -> usernameUnstripped.substring(2)

                else -> usernameUnstripped
            }
        }
    }
}
