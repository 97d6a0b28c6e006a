/*
 * Pairs account info with account settings, each of which may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class MapTabData(
    val accountInfo: AccountInfoDomain?,
    val accountSettings: AccountSettingsDomain?,
)
