/*
 * Holds the service type filter screen's list, its "all selected" flag and its refresh flag, and
 * combines the three into one uiState. refreshServiceTypes loads the merged list; if nothing in it
 * is selected, every item is selected. The "all" checkbox and single-item edits change the list in
 * memory and keep the flag in step. updateServiceTypes saves the current list, then emits a
 * one-time NavigateBack action.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter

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
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedServiceTypesUseCase
import ixvatro.domain.usecases.maintenance.GetMergedServiceTypesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ServiceTypeFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedServiceTypesUseCase: GetMergedServiceTypesUseCase,
    private val updateSelectedServiceTypesUseCase: UpdateSelectedServiceTypesUseCase,
) : BaseViewModel() {
    // Internal mutable states
    private val _serviceTypes = MutableStateFlow<List<ServiceTypeDomain>>(emptyList())
    /**
     * True only when every item is selected; selectAllServiceTypes and updateServiceType recompute
     * it after each list change.
     */
    private val _allOption = MutableStateFlow(false)
    private val _swipeToRefresh = MutableStateFlow(false)

    // Combined UI state
    val uiState: StateFlow<ServiceTypeUiState> = combine(
        _serviceTypes,
        _allOption,
        _swipeToRefresh
    ) { serviceTypes, allSelected, isRefreshing ->
        ServiceTypeUiState(
            serviceTypes = serviceTypes,
            allSelected = allSelected,
            isRefreshing = isRefreshing
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = ServiceTypeUiState(emptyList(), false, false)
    )

    // One-time events (e.g. navigation)
    private val _action = MutableSharedFlow<ServiceTypeAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends, and a newer event
     * replaces an older one that has not been delivered.
     */
    val action: SharedFlow<ServiceTypeAction> = _action.asSharedFlow()

    fun updateServiceTypes() {
        safeViewModelScope.launch {
            // The list is saved with each item's selection state, and NavigateBack is emitted only
            // after this call returns.
            updateSelectedServiceTypesUseCase(_serviceTypes.value)
            _action.tryEmit(ServiceTypeAction.NavigateBack)
        }
    }

    fun refreshServiceTypes() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            getMergedServiceTypesUseCase()
                .onSuccess { mergedServiceTypes ->
                    _serviceTypes.tryEmit(mergedServiceTypes)
                    // Default to "ALL" if none is selected
                    if (!mergedServiceTypes.any { it.isSelected }) {
                        // For example, three items with none selected become three selected items,
                        // and the "all" flag becomes true.
                        selectAllServiceTypes(true)
                    } else {
                        // For example, two of three selected gives false.
                        _allOption.tryEmit(mergedServiceTypes.all { it.isSelected })
                    }
                }
                .onFailure { error ->
                    handleUncaughtException(error)
                }
            _swipeToRefresh.tryEmit(false)
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllServiceTypes(isSelected)
    }

    private fun selectAllServiceTypes(isSelected: Boolean) {
        _serviceTypes.update { serviceTypes ->
            serviceTypes.map { it.copy(isSelected = isSelected) }
        }
        _allOption.tryEmit(isSelected)
    }

    fun updateServiceType(item: ServiceTypeDomain) {
        _serviceTypes.update { serviceTypes ->
            serviceTypes.map { serviceType ->
                if (serviceType.serviceTypeId == item.serviceTypeId) {
                    // The incoming item replaces the whole entry with the same id; if no id
                    // matches, the list stays the same.
                    item
                } else serviceType
            }
        }
        // For example, three items with three selected gives true; an empty list gives 0 == 0, so
        // true.
        _allOption.tryEmit(
            _serviceTypes.value.size == _serviceTypes.value.filter { it.isSelected }.size
        )
    }
}
