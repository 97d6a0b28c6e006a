/*
 * Deletes a user by id and signals the screen once the deletion succeeds, while also streaming the
 * signed-in account's info. deleteUser runs the use case in safeViewModelScope; success emits true
 * on action, and failure goes to handleUncaughtException with no emission.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.confirm_delete_user_screen

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.usecases.setup.DeleteUserUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class ConfirmDeleteUserViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase
) : BaseViewModel() {

    /**
     * With no replay, an emission made while nothing collects is lost. The one-slot buffer with
     * DROP_OLDEST means tryEmit never suspends or fails.
     */
    private val _action = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<Boolean> = _action.asSharedFlow()

    fun deleteUser(personId: Long) {
        safeViewModelScope.launch {
            deleteUserUseCase(personId).apply {
                onSuccess {
                    _action.tryEmit(true)
                }
                onFailure {
                    handleUncaughtException(it)
                }
            }
        }
    }

    /**
     * Null values from the use case are skipped, so collectors get nothing until account info
     * exists.
     */
    val accountInfo: Flow<AccountInfoDomain> = getAccountInfoFlowUseCase().filterNotNull()

}
