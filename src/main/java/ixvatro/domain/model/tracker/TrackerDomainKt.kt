/*
 * Builds a filter entry from a tracker, copying names and ids; the selection flag comes from the
 * caller.
 */
@file:JvmName("TrackerDomainKt")

package ixvatro.domain.model.tracker

fun TrackerDomain.toTrackerFilterDomain(isSelected: Boolean) = TrackerFilterDomain(
    firstName   = this.firstName,
    lastName    = this.lastName,
    driverId    = this.driverId,
    isSelected  = isSelected,
    groupId     = this.groupId
)
