/*
 * Maps a group's JSON model to its domain model, passing every field across unchanged.
 */
@file:JvmName("GroupDataKt")

package ixvatro.data.model.user

import ixvatro.domain.model.user.GroupDomain

fun GroupData.toDomain(): GroupDomain = GroupDomain(
    groupId = groupId,
    groupName = groupName,
    groupDesc = groupDesc,
    trackers = trackers,
    drivers = drivers
)
