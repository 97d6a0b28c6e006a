/*
 * Combines the interim screen state with account info and account settings, either of which may be
 * null, into one UI state value.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card.model

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.user.AccountInfoDomain

internal data class ReportCardUIState(
    val screenState: InterimScreenState,
    val accountInfo: AccountInfoDomain?,
    val accountSettings: AccountSettingsDomain?,
)
