/*
 * Screen state for user details: display items, the user info being saved, and optional account
 * info.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model

import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class UserDetailsUiState(
    val items: List<UserDetailsItem>,
    val userInfo: SaveUserInfoDomain,
    val accountInfo: AccountInfoDomain?,
)
