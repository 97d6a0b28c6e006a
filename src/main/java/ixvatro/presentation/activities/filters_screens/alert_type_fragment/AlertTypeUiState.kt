/*
 * Alert type screen state: the list of alert types, an all-selected flag and a refreshing flag.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment

import ixvatro.domain.model.alert.AlertTypeDomain

data class AlertTypeUiState(
    val alertTypes: List<AlertTypeDomain>,
    val allSelected: Boolean,
    val isRefreshing: Boolean
)
