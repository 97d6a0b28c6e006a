/*
 * Immutable display state for sharing a location: tracker alias, tracking start time and stop
 * condition, each nullable.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.model

import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingState

data class ShareLocationUiState(
    val trackerAlias: String?,
    val startTrackingTime: Long?,
    val stopTrackingState: StopTrackingState?,
)
