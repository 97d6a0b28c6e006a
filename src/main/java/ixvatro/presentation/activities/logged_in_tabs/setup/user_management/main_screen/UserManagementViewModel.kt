/*
 * Backs the user-management screen by turning filter presets, account info and search text into UI
 * state and a paged user list. `_filters` is the shared hub: `uiState` pairs it with the account's
 * role, and `userSetups` combines it with the debounced search text to pick a paging query.
 * `_filters` starts as null and only `subscribeToFilterUpdates` fills it, so `refresh` must run
 * before any list appears. `navigateToDetails` looks up a role, then sends a one-shot navigation
 * action.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen

import android.content.res.Resources
import androidx.paging.cachedIn
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ixvatro.data.webservice.base.EnvironmentManagerImpl
import ixvatro.domain.model.setup.UserSetupDomain
import ixvatro.domain.model.setup.toSaveUserInfo
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.setup.GetUserSetupsFlowUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.domain.usecases.user.user_role.GetUserRolesUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.model.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.model.UserManagementAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.model.UserManagementUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class UserManagementViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val res: Resources,
    private val getUserSetupsFlowUseCase: GetUserSetupsFlowUseCase,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getUserRolesUseCase: GetUserRolesUseCase,
    getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val environmentManager: EnvironmentManagerImpl
) : BaseViewModel() {

    companion object {
        const val SEARCH_DEBOUNCE = 300L
    }

    private val _searchField = MutableStateFlow("")

    /**
     * Null means the filters are not loaded yet, and `userSetups` then yields an empty flow.
     */
    private val _filters = MutableStateFlow<FiltersState?>(null)
    /**
     * Kept so that each new subscription can cancel the previous one; otherwise two preset
     * collectors would both write `_filters`.
     */
    private var filterJob: Job? = null

    /**
     * With one extra slot and DROP_OLDEST, `tryEmit` never fails; an unread action is replaced by
     * a newer one. Because replay is zero, an action emitted with no collector is lost.
     */
    private val _action = MutableSharedFlow<UserManagementAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<UserManagementAction> = _action.asSharedFlow()

    /**
     * Lazily starts on the first subscriber and then keeps running in the scope; `userRole` stays
     * null while account info is null.
     */
    val uiState: StateFlow<UserManagementUiState> = combine(
        _filters,
        getAccountInfoFlowUseCase.invoke()
    ) { filters, accountInfo ->
        UserManagementUiState(
            filters = filters,
            userRole = accountInfo?.userRole
        )
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = UserManagementUiState(filters = null, userRole = null)
    )

    /**
     * Typing "a" then "ab" within 300 ms yields one query for "ab". A change of search or filters
     * makes `flatMapLatest` cancel the running paging flow and start a new one. `catch` hands
     * errors to the handler and ends only that query's flow.
     */
    val userSetups: Flow<PagingData<UserSetupDomain>> = _searchField
        .debounce(SEARCH_DEBOUNCE)
        .combine(_filters) { search, filterState ->
            search to filterState
        }
        .flatMapLatest { (search, filterState) ->
            when (filterState) {
                // Filters not loaded yet: show nothing
                null -> emptyFlow()
                else -> getUserSetupsFlowUseCase(
                    search = search,
                    groupSearchParam = filterState.groupFilterData,
                    userRoleTypeFilterData = filterState.userRoleTypeFilterData
                ).catch { handleUncaughtException(it) }
            }
        }.cachedIn(safeViewModelScope)

    fun refresh() {
        // Emitting null first switches the list to an empty flow until the preset collector emits
        // again; if `_filters` is already null, the state flow does not re-emit.
        _filters.tryEmit(null)
        subscribeToFilterUpdates()
    }

    private fun subscribeToFilterUpdates() {
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase()
            .onEach {
                // Each emitted preset is rebuilt into a fresh `FiltersState`, which uses `res` to
                // build it.
                _filters.tryEmit(FiltersState.fromFilterPreset(it, res))
            }
            .launchIn(safeViewModelScope)
    }

    fun setSearchField(filter: String) {
        // A state flow ignores a value equal to the current one, so repeating the same text starts
        // no new search.
        _searchField.tryEmit(filter)
    }

    fun handleException(exception: Throwable) {
        handleUncaughtException(exception)
    }

    fun navigateToDetails(item: UserSetupDomain) {
        // The action is emitted only after the role lookup returns inside this coroutine.
        safeViewModelScope.launch {
            val userRoleDomain = getUserRolesUseCase(userTypeName = item.userType)
            _action.tryEmit(
                UserManagementAction.NavigateToDetails(
                    userRole = userRoleDomain,
                    userInfo = item.toSaveUserInfo()
                )
            )
        }
    }

    fun getIsProductionEnvironment(): Boolean = environmentManager.isItProduction()
}
