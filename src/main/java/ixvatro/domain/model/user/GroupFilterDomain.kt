/*
 * Group entry in a filter list, with an on/off flag that defaults to not selected.
 */
package ixvatro.domain.model.user

data class GroupFilterDomain(
    val groupId: Long,
    val groupName: String,
    val isSelected: Boolean = false
)
