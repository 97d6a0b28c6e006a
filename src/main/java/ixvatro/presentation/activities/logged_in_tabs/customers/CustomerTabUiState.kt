/*
 * Holds the filter chip states and account info that the customers tab screen renders.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

import ixvatro.domain.model.user.AccountInfoDomain

data class CustomerTabUiState(
    val filters: FiltersState?,
    val accountInfo: AccountInfoDomain?,
)
