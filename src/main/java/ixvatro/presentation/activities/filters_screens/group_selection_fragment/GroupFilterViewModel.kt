/*
 * Holds the full group list, filters it by a debounced, case-insensitive search, and combines it
 * with the All flag and the refresh flag into one UI state. refreshGroups loads the groups, the
 * selection methods rewrite them, and updateGroups saves the full list, not just the searched
 * part. After saving, it signals navigation back through a one-shot action flow.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment

import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.model.user.GroupFilterDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase
import ixvatro.domain.usecases.user.GetMergedGroupsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * Milliseconds the search text must stay unchanged before the list is filtered again.
 */
private const val SEARCH_DEBOUNCE = 200L

class GroupFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedGroupsUseCase: GetMergedGroupsUseCase,
    private val updateSelectedGroupsUseCase: UpdateSelectedGroupsUseCase,
) : BaseViewModel() {

    private val _groups = MutableStateFlow(emptyList<GroupFilterDomain>())
    private val _allOption = MutableStateFlow(false)
    private val _swipeToRefresh = MutableStateFlow(false)
    private val _searchField = MutableStateFlow("")
    /**
     * An empty search keeps every group, since any string contains the empty string; Locale.ROOT
     * makes the match the same on every device locale.
     */
    private val _groupsAfterSearch: StateFlow<List<GroupFilterDomain>> = combine(
        _groups,
        _searchField.debounce(SEARCH_DEBOUNCE)
    ) { groups, search ->
        groups.filter { group ->
            group.groupName
                .lowercase(Locale.ROOT)
                .contains(search.lowercase(Locale.ROOT))
        }
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        emptyList()
    )

    /**
     * Started lazily, so nothing is combined until the first collector; the constructor reference
     * takes the three flows in order.
     */
    val uiState: StateFlow<GroupFilterUiState> = combine(
        _groupsAfterSearch,
        _allOption,
        _swipeToRefresh,
        ::GroupFilterUiState
    ).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        initialValue = GroupFilterUiState(
            emptyList(),
            allSelected = false,
            isRefreshing = false,
        )
    )

    /**
     * With no replay, a new collector never gets a past navigation; one buffer slot with
     * DROP_OLDEST means tryEmit never fails.
     */
    private val _action = MutableSharedFlow<GroupFilterAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<GroupFilterAction> = _action.asSharedFlow()

    fun setSearchFilter(filter: String) {
        _searchField.tryEmit(filter)
    }

    fun updateGroups() {
        safeViewModelScope.launch {
            // Selections hidden by the current search are saved too.
            updateSelectedGroupsUseCase(_groups.value)
            _action.tryEmit(GroupFilterAction.NavigateBack)
        }
    }

    fun refreshGroups() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            // On success, a list with no selection becomes fully selected, e.g. three unselected
            // groups become three selected with All on; otherwise All is on only if every group
            // is.
            getMergedGroupsUseCase()
                .onSuccess { groups ->
                    _groups.tryEmit(groups)
                    // No group selected means every group is selected
                    if (groups.none { it.isSelected }) selectAllGroups(allSelected = true)
                    else _allOption.tryEmit(groups.all { it.isSelected })
                }.onFailure {
                    handleUncaughtException(it)
                }
            // Cleared after either outcome so the refresh indicator stops.
            _swipeToRefresh.tryEmit(false)
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllGroups(isSelected)
    }

    /**
     * Also changes groups hidden by the search.
     */
    private fun selectAllGroups(allSelected: Boolean) {
        _groups.update { currentList ->
            currentList.map { it.copy(isSelected = allSelected) }
        }
        _allOption.tryEmit(allSelected)
    }

    fun updateGroup(item: GroupFilterDomain) {
        _groups.update { list ->
            list.map { groupFilterDomain ->
                if (groupFilterDomain.groupId == item.groupId) item
                else groupFilterDomain
            }
        }
        // Deselecting one of three selected groups turns All off.
        _allOption.tryEmit(_groups.value.all { it.isSelected })
    }
}
