/*
 * Runs the password change for the reset screen. The activity sets uuid first, then calls
 * changePassword, which runs the use case in safeViewModelScope. Success goes out as a one-shot
 * action, and a failure goes to handleUncaughtException.
 */
package ixvatro.presentation.activities.login.forgot_password.new_password

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.auth.ChangePasswordUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class NewPasswordViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val changePasswordUseCase: ChangePasswordUseCase,
) : BaseViewModel() {

    var uuid: String? = null

    /**
     * There is no replay and one extra slot with DROP_OLDEST, so tryEmit never suspends or fails;
     * a collector more than one action behind loses the oldest.
     */
    private val _action = MutableSharedFlow<NewPasswordAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val action: SharedFlow<NewPasswordAction> = _action.asSharedFlow()

    fun changePassword(code: String, password: String) {
        safeViewModelScope.launch {
            // uuid is read when the coroutine runs, so it must be set before changePassword is
            // called.
            val result = changePasswordUseCase.invoke(uuid ?: "", code, password)
            if (result.isSuccess) {
                _action.tryEmit(NewPasswordAction.BuildSuccessDialog)
            }
            // A successful result has no exception, so this runs only on failure.
            result.exceptionOrNull()?.let { handleUncaughtException(it) }
        }
    }

}
