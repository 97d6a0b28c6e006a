/*
 * Exposes the preset list, the highlighted preset and one-off navigation events to the selection
 * screen. Presets arrive from a flow collected in init. Each emission replaces the UI state and
 * re-derives the highlight from the stored preset id. Taps change only the in-memory selection
 * through setSelectedItem, and updateSelectedPreset then persists that id and requests navigation
 * back.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.domain.usecases.filters_preset.GetPresetsUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedPresetIdUseCase
import ixvatro.domain.usecases.filters_preset.SetSelectedPresetIdUseCase
import ixvatro.presentation.activities.filters_screens.preset_selection_fragment.adapter.SelectedItem
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class PresetListViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val setSelectedPresetIdUseCase: SetSelectedPresetIdUseCase,
    private val getSelectedPresetIdUseCase: GetSelectedPresetIdUseCase,
    getPresetsUseCase: GetPresetsUseCase
) : BaseViewModel() {
    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    /**
     * Replay is zero, so an action emitted while nothing collects is lost. The extra slot lets
     * tryEmit succeed even when a collector is slow.
     */
    private val _action = MutableSharedFlow<PresetListAction>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<PresetListAction> = _action.asSharedFlow()

    private val _uiState = MutableStateFlow(PresetListUiState(emptyList()))
    val uiState: StateFlow<PresetListUiState> = _uiState.asStateFlow()

    init {
        getPresetsUseCase()
            .onEach {
                _uiState.tryEmit(PresetListUiState(it))
                getSelectedPreset(it)
            }
            .launchIn(safeViewModelScope)
    }

    // Falls back to the first preset when the stored id is not in the list.
    private fun getSelectedPreset(items: List<PresetItemDomain>) {
        val selectedId = getSelectedPresetIdUseCase()
        // With ids [a, b, c], a stored id b gives position 1 and an unknown id z gives position 0.
        // An empty list yields a null selection.
        val position = items
            .indices
            .firstOrNull { items[it].id == selectedId } ?: 0
        _selectedItem.tryEmit(
            items.getOrNull(position)?.let { SelectedItem(position = position, item = it) }
        )
    }

    /**
     * The selection stays in memory and is not persisted until updateSelectedPreset runs.
     */
    fun setSelectedItem(item: SelectedItem) {
        _selectedItem.tryEmit(item)
    }

    fun updateSelectedPreset() {
        // NavigateBack is emitted even when nothing is selected and no id is saved.
        _selectedItem.value?.let { setSelectedPresetIdUseCase(it.item.id) }
        _action.tryEmit(PresetListAction.NavigateBack)
    }
}
