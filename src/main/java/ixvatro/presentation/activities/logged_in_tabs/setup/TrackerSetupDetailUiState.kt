/*
 * A snapshot of tracker detail screen state: nullable tracker details, a refresh flag and a
 * nullable reset state.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import ixvatro.domain.model.setup.TrackerSetupDomain

data class TrackerSetupDetailUiState(
    val trackerDetails: TrackerSetupDomain?,
    val isRefreshing: Boolean,
    val trackerResetState: Boolean?,
)
