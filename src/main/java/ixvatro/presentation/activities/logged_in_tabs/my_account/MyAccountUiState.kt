/*
 * Immutable snapshot for the account screen; info and settings are null until their sources supply
 * values.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class MyAccountUiState(
    val accountInfo: AccountInfoDomain?,
    val accountSettings: AccountSettingsDomain?,
    val serverUrl: String
)
