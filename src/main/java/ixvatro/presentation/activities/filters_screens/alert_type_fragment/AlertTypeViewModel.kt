/*
 * Holds the alert-type filter screen's state: the alert types loaded by refreshAlertTypes, an "all
 * selected" flag, a refresh flag and the search text. The loaded list and the debounced search
 * text are combined into a filtered list, and that list is combined with the two flags into
 * uiState; both combined flows start on first collection. Selecting one type or all types rewrites
 * the full list and recomputes the flag. updateAlertTypes saves the full list, not the filtered
 * one, and then emits a one-shot NavigateBack action.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment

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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.usecases.alert.GetMergedAlertTypesUseCase
import ixvatro.domain.usecases.filters_preset.UpdateSelectedAlertTypesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * Milliseconds the search text must stay unchanged before filtering reruns, so typing "abc"
 * quickly filters only once.
 */
private const val SEARCH_DEBOUNCE = 200L

class AlertTypeViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,

    private val getMergedAlertTypesUseCase: GetMergedAlertTypesUseCase,
    private val updateSelectedAlertTypesUseCase: UpdateSelectedAlertTypesUseCase,
) : BaseViewModel() {
    private val _alertTypes: MutableStateFlow<List<AlertTypeDomain>> =
        MutableStateFlow(emptyList())
    private val _allOption = MutableStateFlow(false)
    private val _swipeToRefresh = MutableStateFlow(value = false)
    private val _searchField = MutableStateFlow(value = "")
    /**
     * Matching is a case-insensitive substring test, so an empty search keeps every type.
     */
    private val _typesAfterSearch: StateFlow<List<AlertTypeDomain>> =
        combine(_alertTypes, _searchField.debounce(SEARCH_DEBOUNCE)) { types, search ->
            types.filter { it.alertName.lowercase().contains(search.lowercase()) }
        }.stateIn(safeViewModelScope, SharingStarted.Lazily, emptyList())

    val uiState: StateFlow<AlertTypeUiState> =
        combine(
            _typesAfterSearch, _allOption, _swipeToRefresh
        ) { types, isAll, isRefresh -> AlertTypeUiState(types, isAll, isRefresh) }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                AlertTypeUiState(emptyList(), false, false)
            )

    /**
     * There is no replay, so a collector that subscribes later misses earlier actions; the single
     * buffer slot lets tryEmit succeed without suspending, replacing an unconsumed action with the
     * newest one.
     */
    private val _action = MutableSharedFlow<AlertTypeAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<AlertTypeAction> = _action.asSharedFlow()

    fun updateAlertTypes() {
        safeViewModelScope.launch {
            updateSelectedAlertTypesUseCase(_alertTypes.value)
            // Navigation is requested only after the save call returns.
            _action.tryEmit(AlertTypeAction.NavigateBack)
        }
    }

    fun setSearchFilter(filter: String) {
        _searchField.tryEmit(filter)
    }

    fun refreshAlertTypes() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            getMergedAlertTypesUseCase()
                .onSuccess {
                    _alertTypes.tryEmit(it)
                    // Nothing selected yet: default to selecting every type
                    if (it.none { type -> type.isSelected }) {
                        selectAllAlertTypes(select = true)
                    } else {
                        // At least one type is selected here, so the flag is true only when every
                        // type is selected.
                        _allOption.tryEmit(it.all { type -> type.isSelected })
                    }
                }
                .onFailure { handleUncaughtException(it) }
            // The refresh flag is cleared after both the success and the failure branch.
            _swipeToRefresh.tryEmit(false)
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllAlertTypes(isSelected)
    }

    private fun selectAllAlertTypes(select: Boolean) {
        _alertTypes.update { types ->
            types.map { alertType -> alertType.copy(isSelected = select) }
        }
        _allOption.tryEmit(select)
    }

    fun updateAlertType(item: AlertTypeDomain) {
        _alertTypes.update { types ->
            types.map { type -> type.takeIf { it.alertCode != item.alertCode } ?: item }
        }

        // With 5 types all selected this is true; deselecting one gives 4 of 5 and false. An empty
        // list gives 0 == 0, which is true.
        val isAllSelected = _alertTypes.value.size == _alertTypes.value.count { it.isSelected }
        _allOption.tryEmit(isAllSelected)
    }
}
