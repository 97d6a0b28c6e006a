/*
 * Group record with its id, name, optional description, and member tracker and driver ids.
 */
package ixvatro.domain.model.user

data class GroupDomain(
    val groupId: Long,
    val groupName: String,
    val groupDesc: String?,
    val trackers: List<Long>,
    val drivers: List<Long>,
)
