/*
 * Holds the full preset list that the selection screen currently renders.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment

import ixvatro.domain.model.filters_preset.PresetItemDomain

data class PresetListUiState(
    val presets: List<PresetItemDomain>
)
