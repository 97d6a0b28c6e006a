/*
 * Turns a group into its filter entry, with the caller choosing whether it starts out selected.
 */
@file:JvmName("GroupDomainKt")

package ixvatro.domain.model.user

fun GroupDomain.toGroupFilterDomain(isSelected: Boolean): GroupFilterDomain {
    return GroupFilterDomain(
        groupId = groupId,
        groupName = groupName,
        isSelected = isSelected
    )
}
