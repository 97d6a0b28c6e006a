/*
 * Carries the geofence tab's screen state, where every field except tabPosition may be null and
 * must be handled.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class GeofenceTabUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?,
    val accountInfo: AccountInfoDomain?,
    val tabPosition: Int,
)
