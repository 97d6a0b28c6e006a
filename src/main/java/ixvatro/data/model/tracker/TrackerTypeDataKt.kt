/*
 * Uses the enum position as the id, so reordering the constants changes every id. The first
 * constant gets 0.
 */
@file:JvmName("TrackerTypeDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.tracker.TrackerTypeDomain

fun TrackerTypeData.toDomain() = TrackerTypeDomain(
  id = this.ordinal.toLong(),
  type = this.type
)
