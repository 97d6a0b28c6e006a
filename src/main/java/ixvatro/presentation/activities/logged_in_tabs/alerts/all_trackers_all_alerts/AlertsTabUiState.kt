/*
 * Immutable snapshot for the alerts tab, holding the filter state, the filters preset, the account
 * settings and the account info; each field is nullable.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class AlertsTabUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?,
    val accountSettings: AccountSettingsDomain?,
    val accountInfo: AccountInfoDomain?,
)
