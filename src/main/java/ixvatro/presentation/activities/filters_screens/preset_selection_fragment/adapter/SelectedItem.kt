/*
 * Pairs a preset with its row position in the list.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment.adapter

import ixvatro.domain.model.filters_preset.PresetItemDomain

data class SelectedItem(val item: PresetItemDomain, val position: Int)
