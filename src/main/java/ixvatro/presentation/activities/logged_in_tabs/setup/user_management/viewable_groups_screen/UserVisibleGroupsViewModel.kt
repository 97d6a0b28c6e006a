/*
 * Lets the user pick visible groups from a fetched list, filter them by a debounced search text
 * and send the chosen ids and names out as a one-shot action. refreshGroups loads the groups and
 * marks as selected those whose id is in the given list. updateGroup swaps edited items in by id,
 * and saveGroups reads the selection from the full list. The public groups flow combines that list
 * with the search text, so filtering never changes what is selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen

import javax.inject.Inject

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
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

import ixvatro.domain.usecases.user.GetGroupsUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.model.UserVisibleGroupsAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.model.VisibleGroupItem
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class UserVisibleGroupsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGroupsUseCase: GetGroupsUseCase,
) : BaseViewModel() {
    private val _searchField = MutableStateFlow("")

    private val _groups = MutableStateFlow<List<VisibleGroupItem>>(emptyList())

    /**
     * A one-slot buffer with DROP_OLDEST means tryEmit never fails while a collector is slow. With
     * replay 0, an action emitted when no one collects is lost.
     */
    private val _action = MutableSharedFlow<UserVisibleGroupsAction>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST,
    )
    val action: SharedFlow<UserVisibleGroupsAction> = _action.asSharedFlow()

    /**
     * The match is a case-insensitive substring test, so "ops" keeps "DevOps", and an empty filter
     * keeps every group.
     */
    val groups: StateFlow<List<VisibleGroupItem>> = combine(
        _groups,
        _searchField.debounce(SEARCH_DEBOUNCE)
    ) { items, filter ->
        items.filter { item ->
            item.group
                .groupName
                .lowercase()
                .contains(filter.lowercase())
        }
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        emptyList(),
    )


    fun refreshGroups(selectedGroupsId: List<Long>) {
        safeViewModelScope.launch {
            getGroupsUseCase().apply {
                getOrNull()?.let { groups ->
                    _groups.tryEmit(groups.map { group ->
                        VisibleGroupItem(
                            group = group,
                            isSelected = selectedGroupsId.contains(group.groupId),
                        )
                    })
                }

                // On failure the current list is left as it was.
                exceptionOrNull()?.let { throwable ->
                    handleUncaughtException(throwable)
                }
            }
        }
    }

    fun saveGroups() {
        // This reads the unfiltered list, so selected groups hidden by the search are still saved.
        _groups.value.filter { it.isSelected }.apply {
            val ids = map { it.group.groupId }
            val names = map { it.group.groupName }

            _action.tryEmit(UserVisibleGroupsAction.SaveSelectedGroups(ids, names))
        }
    }

    fun updateGroup(item: VisibleGroupItem) {
        // The item with the same groupId is replaced; if no id matches, the list is unchanged.
        _groups.update { items ->
            items.map { group ->
                if (group.group.groupId == item.group.groupId) item
                else group
            }
        }
    }

    fun setSearchField(filter: String) {
        _searchField.tryEmit(filter)
    }

    companion object {
        const val SEARCH_DEBOUNCE = 300L
    }
}
