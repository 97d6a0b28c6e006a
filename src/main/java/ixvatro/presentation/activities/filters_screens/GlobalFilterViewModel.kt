/*
 * Holds the global filter screen state as a StateFlow that starts with an empty list and is
 * reloaded from the selected-preset use case. Clearing all filters or creating a preset first
 * awaits its use case, then calls refreshFilters so the screen shows the change.
 */
package ixvatro.presentation.activities.filters_screens

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.filters_preset.ClearAllFiltersUseCase
import ixvatro.domain.usecases.filters_preset.CreateNewPresetUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedGlobalFilterPresetUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GlobalFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedGlobalFilterPresetUseCase: GetSelectedGlobalFilterPresetUseCase,
    private val clearAllFiltersUseCase: ClearAllFiltersUseCase,
    private val createNewPresetUseCase: CreateNewPresetUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(GlobalFilterUiState(emptyList()))
    val uiState: StateFlow<GlobalFilterUiState> = _uiState.asStateFlow()

    fun refreshFilters() {
        getSafeViewModelScope().launch {
            // Each reload replaces the whole state. On a MutableStateFlow, tryEmit always succeeds
            // and conflates values, so collectors may see only the latest one.
            _uiState.tryEmit(GlobalFilterUiState(getSelectedGlobalFilterPresetUseCase()))
        }
    }

    fun clearAllFilters() {
        getSafeViewModelScope().launch {
            clearAllFiltersUseCase()
            // refreshFilters starts its own coroutine, so this call returns before the reload
            // finishes.
            refreshFilters()
        }
    }

    fun createNewPreset(name: String) {
        getSafeViewModelScope().launch {
            createNewPresetUseCase(name)
            refreshFilters()
        }
    }

}
