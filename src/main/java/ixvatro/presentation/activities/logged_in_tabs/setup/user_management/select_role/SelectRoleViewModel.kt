/*
 * Holds the role-picker screen state: the roles loaded from the use case, the row the user last
 * chose, and one-shot navigation actions. getRoles fills roles asynchronously, and selectRole
 * records the chosen row. navigateToUserDetails then emits an action carrying that row's role, or
 * null if selectRole has not run yet.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.usecases.user.user_role.GetUserRolesUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.adapter.SelectedItem
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.model.SelectRoleAction
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SelectRoleViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getUserRolesUseCase: GetUserRolesUseCase

) : BaseViewModel() {

    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem = _selectedItem.asStateFlow()

    private val _roles = MutableStateFlow<List<UserRoleDomain>>(emptyList())
    val roles = _roles.asStateFlow()

    /**
     * There is no replay, so an action emitted while nothing collects is lost. The one-slot buffer
     * with DROP_OLDEST means tryEmit never fails and keeps only the latest action for a slow
     * collector.
     */
    private val _action = MutableSharedFlow<SelectRoleAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action = _action.asSharedFlow()


    fun navigateToUserDetails(){
        _action.tryEmit(
            SelectRoleAction.NavigateToUserDetails(
                userRole = _selectedItem.value?.item
            )
        )
    }

    fun getRoles(){
        getSafeViewModelScope().launch {
            val userRoles = getUserRolesUseCase.invoke()
            // On a StateFlow, tryEmit always succeeds and simply replaces the value, so each call
            // overwrites the previous list.
            _roles.tryEmit(userRoles)
        }

    }

    fun selectRole(selectedItem: SelectedItem){
        // StateFlow skips equal values, so choosing the same role at the same position again does
        // not notify collectors.
        _selectedItem.tryEmit(selectedItem)
    }

}
