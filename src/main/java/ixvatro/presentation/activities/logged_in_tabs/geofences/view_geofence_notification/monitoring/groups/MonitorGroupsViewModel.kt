/*
 * Loads the user's groups through GetGroupsUseCase and exposes them as a read-only StateFlow.
 * Calling getGroups() starts a load, and collectors of groups see each successful result. Failures
 * go to the base class handler and not into the flow, so the list keeps its last value.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.usecases.user.GetGroupsUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MonitorGroupsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGroupsUseCase: GetGroupsUseCase
) : BaseViewModel() {

    /**
     * Nullable, so readers must handle null until a caller assigns an adapter.
     */
    var adapter: MultiSelectorAdapter? = null

    /**
     * Starts empty, so collectors get an empty list before the first load finishes.
     */
    private val _groups = MutableStateFlow<List<GroupDomain>>(emptyList())

    // JVM getter renamed so it does not clash with getGroups()
    @get:JvmName("getGroups_2")
    val groups: StateFlow<List<GroupDomain>> = _groups.asStateFlow()

    fun getGroups() {
        safeViewModelScope.launch {
            // On a MutableStateFlow, tryEmit always succeeds and replaces the current list; a
            // repeat call with equal data does not notify collectors again.
            getGroupsUseCase().fold(

                onSuccess = {
                    _groups.tryEmit(it)
                },

                onFailure = {
                    handleUncaughtException(it)
                }
            )
        }
    }
}
