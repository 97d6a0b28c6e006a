/*
 * Pairs a tapped date preset with the adapter position where it was clicked.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment.adapter

import ixvatro.presentation.activities.filters_screens.date_selection_fragment.model.DatePreset

data class SelectedItem(
    val item: DatePreset,
    val position: Int
)
