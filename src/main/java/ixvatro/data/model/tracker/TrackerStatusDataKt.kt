/*
 * Converts TrackerStatusData into the two domain types.
 */
@file:JvmName("TrackerStatusDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.general.TrackerStatuses
import ixvatro.domain.model.tracker.TrackerStatusDomain

fun TrackerStatusData.toDomain() = TrackerStatusDomain(
  id = this.ordinal.toLong(),
  status = this.status
)

/**
 * Matches by constant name, and throws if TrackerStatuses lacks that name.
 */
fun TrackerStatusData.toStatuses() = TrackerStatuses.valueOf(this.name)
