/*
 * Snapshot of the more tab's state, holding the list mode, every tab, and the overflow tabs.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import ixvatro.data.database.PreferenceTabItem

data class MoreTabUiState(
    val mode: MoreViewModel.ListMode,
    val allTabs: List<PreferenceTabItem>,
    val overflowTabs: List<PreferenceTabItem>,
)
