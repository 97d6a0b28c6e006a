/*
 * Screen state pairing nullable account info with the currently selected email.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.model

import ixvatro.domain.model.user.AccountInfoDomain

data class ChooseEmailForBothUiState(val accountInfo: AccountInfoDomain?, val selectedEmail: String)
