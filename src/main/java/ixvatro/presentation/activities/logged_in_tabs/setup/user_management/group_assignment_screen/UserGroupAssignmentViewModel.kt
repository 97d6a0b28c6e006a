/*
 * Loads groups through the use case and exposes them filtered by a search string. refreshGroups
 * stores the fetched list in _groups, and setSearchField stores the query in _searchField. groups
 * combines the two and filters only once the query has stayed unchanged for SEARCH_DEBOUNCE. Load
 * failures go to handleUncaughtException, and the list is left as it was.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.usecases.user.GetGroupsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class UserGroupAssignmentViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGroupsUseCase: GetGroupsUseCase,
) : BaseViewModel() {

    companion object{
        /**
         * Debounce delay in milliseconds. For example, typing "adm" quickly filters once, 300 ms
         * after the last key.
         */
        const val SEARCH_DEBOUNCE = 300L
    }

    private val _searchField = MutableStateFlow("")
    private val _groups = MutableStateFlow(emptyList<GroupDomain>())

    // Groups whose name contains the debounced search text, ignoring case
    val groups = combine(
        _groups,
        _searchField.debounce(SEARCH_DEBOUNCE)
    ) { list, searchField ->
        list.filter { it.groupName.lowercase().contains(searchField.lowercase()) }
    }.stateIn(safeViewModelScope, SharingStarted.Lazily, initialValue = emptyList())


    /**
     * _groups starts empty and is only set here, so groups stays empty until this is called and
     * succeeds.
     */
    fun refreshGroups(){
        safeViewModelScope.launch {
            val result = getGroupsUseCase.invoke()
            result.onSuccess {
                // tryEmit on a MutableStateFlow always succeeds; it replaces the whole list.
                _groups.tryEmit(it)
            }
            result.onFailure {
                handleUncaughtException(it)
            }
        }
    }

    fun setSearchField(filter: String) {
        // An empty filter matches every group, because contains("") is true.
        _searchField.tryEmit(filter)
    }
}
