/*
 * Sends a forgot-password request and tells the screen where to go next. forgotPassword picks the
 * deployment type from the email and strips the email to a username. It then tags the request with
 * a random id and calls the use case in a coroutine. On success it emits a navigation action
 * carrying that same id and the stripped email; on failure the error goes to
 * handleUncaughtException.
 */
package ixvatro.presentation.activities.login.forgot_password

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import java.util.UUID

import ixvatro.domain.usecases.auth.ForgotPasswordUseCase
import ixvatro.domain.usecases.auth.SetDeploymentTypeUseCase
import ixvatro.presentation.activities.login.LoginViewModel
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ForgotPasswordViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val setDeploymentTypeUseCase: SetDeploymentTypeUseCase
) : BaseViewModel() {

    /**
     * With no replay and one buffer slot, tryEmit never suspends. If the collector lags, the older
     * pending action is dropped, and an action emitted while nothing collects is lost.
     */
    private val _action = MutableSharedFlow<ForgotPasswordAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<ForgotPasswordAction> = _action.asSharedFlow()
    var username = ""

    fun forgotPassword(
        email: String,
        product: String
    ) {
        safeViewModelScope.launch {

            //Determine server from email
            val type = LoginViewModel.determineServerMode(email)
            // This runs before forgotPasswordUseCase, so the deployment type is already set when
            // the request is made.
            setDeploymentTypeUseCase(type)

            //strip username from email
            val strippedUsername = LoginViewModel.stripUsername(email)

            //unique id for this request
            val requestId = UUID.randomUUID().toString()

            // The same requestId is passed on as uuid, so the next screen refers to this
            // request.
            val result: Result<String> = forgotPasswordUseCase(
                uuid = requestId,
                emailAddress = strippedUsername,
                product = product
            )

            if(result.isSuccess){
                //Navigate
                _action.tryEmit(
                    ForgotPasswordAction.NavigateToNewPassword(
                        uuid = requestId,
                        email = strippedUsername
                    )
                )
            }

            // A Result is either a success or a failure, so only one of navigation or error
            // handling runs.
            result.onFailure(::handleUncaughtException)
        }
    }
}
