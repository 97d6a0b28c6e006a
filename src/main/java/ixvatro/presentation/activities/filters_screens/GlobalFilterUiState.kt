/*
 * Holds the filter list the fragment hands to its adapter.
 */
package ixvatro.presentation.activities.filters_screens

import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain

data class GlobalFilterUiState(

    val filters: List<GlobalFilterPresetDomain>
)
