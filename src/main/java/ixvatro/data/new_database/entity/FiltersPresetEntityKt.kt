package ixvatro.data.new_database.entity

import ixvatro.data.model.date.toDomain
import ixvatro.data.model.date.toData
import ixvatro.data.model.tracker.TrackerStatusData
import ixvatro.data.model.tracker.TrackerTypeData
import ixvatro.data.model.tracker.toDomain
import ixvatro.data.model.user.toDomain
import ixvatro.data.model.user.toData
import ixvatro.domain.model.filters_preset.FiltersPresetDomain

// Tracker status and type are stored as enum ordinals
internal fun FiltersPresetEntity.toDomain() = FiltersPresetDomain(
    id = this.id,
    title = this.title,
    selectedServiceTypes = this.selectedServiceTypes,
    selectedGroups = this.selectedGroups,
    selectedTrackerStatus = this.selectedTrackerStatus.map { TrackerStatusData.values()[it.toInt()].toDomain() },
    selectedTrackerType = this.selectedTrackerType.map { TrackerTypeData.values()[it.toInt()].toDomain() },
    selectedAlertTypes = this.selectedAlertTypes,
    selectedTrackers = this.selectedTrackers,
    selectedDate = this.selectedDate.toDomain(),
    selectedDrivers = this.selectedDrivers,
    selectedUserRoles = this.selectedUserRoles.map { it.toDomain() }
)

/**
 * Status and type are written as each value's id but read back as an index into the data enum's
 * values(). A preset round-trips only while every id equals that index. An id outside the range
 * throws on read.
 */
internal fun FiltersPresetDomain.toEntity() = FiltersPresetEntity(
    id = this.id,
    title = this.title,
    selectedServiceTypes = this.selectedServiceTypes,
    selectedGroups = this.selectedGroups,
    selectedTrackerStatus = this.selectedTrackerStatus.map { it.id },
    selectedTrackerType = this.selectedTrackerType.map { it.id },
    selectedAlertTypes = this.selectedAlertTypes,
    selectedTrackers = this.selectedTrackers,
    selectedDate = this.selectedDate.toData(),
    selectedDrivers = this.selectedDrivers,
    selectedUserRoles = this.selectedUserRoles.map { it.toData() }
)
