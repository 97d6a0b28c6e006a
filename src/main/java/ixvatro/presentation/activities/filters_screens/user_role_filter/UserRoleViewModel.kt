/*
 * Keeps the role list, the all option and a refreshing flag in three state flows, merged into one
 * UI state. Refreshing loads roles from a use case. Toggling one role or the all option edits the
 * list in memory. Saving passes the current list to another use case, then emits a one-shot
 * navigate-back action.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedUserRolesUseCase
import ixvatro.domain.usecases.user.user_role.GetMergedUserRolesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class UserRoleViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedUserRolesUseCase: GetMergedUserRolesUseCase,
    private val updateSelectedUserRolesUseCase: UpdateSelectedUserRolesUseCase
) : BaseViewModel() {

    private val _userRoles = MutableStateFlow<List<UserRoleDomain>>(emptyList())
    private val _allOption = MutableStateFlow<Boolean>(false)
    private val _swipeToRefresh = MutableStateFlow<Boolean>(false)

    /**
     * Rebuilt whenever any of the three flows changes; until the first subscriber, it shows an
     * empty state with nothing selected.
     */
    val uiState: StateFlow<UserRoleUiState> = combine(
        _userRoles, _allOption, _swipeToRefresh
    ) { userRoles, allSelected, isRefreshing ->
        UserRoleUiState(userRoles, allSelected, isRefreshing)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        UserRoleUiState(emptyList(), false, false)
    )

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends or fails; a newer action
     * replaces a pending one.
     */
    private val _action = MutableSharedFlow<UserRoleAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<UserRoleAction> = _action.asSharedFlow()

    fun updateUserRoles() {
        safeViewModelScope.launch {
            val userRoles = this@UserRoleViewModel._userRoles.value
            // Saves the list as it stands now; NavigateBack is emitted only after this call
            // returns.
            updateSelectedUserRolesUseCase(userRoles)
            _action.tryEmit(UserRoleAction.NavigateBack)
        }
    }

    fun refreshUserRoles() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            val data = getMergedUserRolesUseCase()
            _userRoles.tryEmit(data)
            // With nothing selected, every role gets selected: 3 unselected roles become 3
            // selected, with the all option on. An empty list also lands here.
            if (data.any { it.isSelected }.not()) {
                selectAllUserRoles(true)
            } else {
                // The flag is on only if every role is selected; 2 of 3 gives false.
                _allOption.tryEmit(data.all { it.isSelected })
            }
            _swipeToRefresh.tryEmit(false)
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllUserRoles(isSelected)
    }

    private fun selectAllUserRoles(isSelected: Boolean) {
        _userRoles.update { userRoles ->
            userRoles.map { userRole -> userRole.copy(isSelected = isSelected) }
        }
        _allOption.tryEmit(isSelected)
    }

    fun updateUserRole(item: UserRoleDomain) {
        // Swaps in the item whose id matches; with no match the list stays the same.
        _userRoles.update { currentList ->
            currentList.map {
                if (it.id == item.id) {
                    item
                } else {
                    it
                }
            }
        }

        // True only when every role is selected, and also for an empty list, since 0 equals 0.
        _allOption.tryEmit(_userRoles.value.size == _userRoles.value.count { it.isSelected })
    }
}
