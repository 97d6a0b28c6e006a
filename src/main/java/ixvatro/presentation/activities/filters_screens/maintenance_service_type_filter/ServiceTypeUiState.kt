/*
 * Snapshot the screen renders: service types, whether all are selected, and refresh progress.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter

import ixvatro.domain.model.maintenance.ServiceTypeDomain

data class ServiceTypeUiState(
    val serviceTypes: List<ServiceTypeDomain>,
    val allSelected: Boolean,
    val isRefreshing: Boolean
)
