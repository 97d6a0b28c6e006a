/*
 * Holds the map tab screen's state as one immutable value. It covers the filter labels, account
 * data, a refresh flag, the map mode and an optional selected tracker id.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.general.MapMode
import ixvatro.domain.model.user.AccountInfoDomain

data class MapTabUiState(
    val filters: FiltersState?,
    val accountInfo: AccountInfoDomain?,
    val accountSettings: AccountSettingsDomain?,
    val refresh: Boolean,
    val mapMode: MapMode,
    val selectedTrackerId: Long?,
)
