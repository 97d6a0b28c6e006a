/*
 * Immutable snapshot for the tracker detail screen; account info and tracker details may be null,
 * while the address and the metric flag may not.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.model

import ixvatro.domain.model.tracker.TrackerDetailsDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class TrackerDetailUiState(
    val accountInfo: AccountInfoDomain?,
    val isMetric: Boolean,
    val trackerDetails: TrackerDetailsDomain?,
    val address: String
)
