/*
 * Holds one saved filter preset: a numeric id, a title and the chosen values for each filter
 * dimension, kept either as id lists or as lists of domain enums.
 */
package ixvatro.domain.model.filters_preset

import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.model.user.UserRoleDomain

/**
 * The date is the only single-valued selection, while every other dimension is a list that can
 * hold several values.
 */
data class FiltersPresetDomain(
    val id: Int,
    val title: String,
    val selectedServiceTypes: List<Long>,
    val selectedGroups: List<Long>,
    val selectedTrackerStatus: List<TrackerStatusDomain>,
    val selectedTrackerType: List<TrackerTypeDomain>,
    val selectedAlertTypes: List<String>,
    val selectedTrackers: List<Long>,
    val selectedDate: DatePresetDomain,
    val selectedDrivers: List<Long>,
    val selectedUserRoles: List<UserRoleDomain>
)
