/*
 * Immutable snapshot of the reports tab screen; filters and account settings may be null, but
 * report items never are.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model

import ixvatro.domain.model.account_settings.AccountSettingsDomain

data class ReportsTabUiState(
    val filtersState: FiltersState?,
    val isRefreshing: Boolean,
    val reportItems: List<ReportItem>,
    val accountSettings: AccountSettingsDomain?,
)
