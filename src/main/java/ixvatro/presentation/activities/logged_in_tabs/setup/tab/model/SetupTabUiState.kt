/*
 * What the setup tab renders: the rows to list, plus account info, which may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab.model

import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.presentation.activities.logged_in_tabs.setup.tab.adapter.SetupRow

data class SetupTabUiState(
  val items: List<SetupRow>,
  val accountInfo: AccountInfoDomain?
)
