/*
 * Pairs each domain UserRole with the display title and description shown for it, one enum
 * constant per role.
 */
package ixvatro.data.model.user

import ixvatro.domain.model.general.UserRole

enum class UserRoleData(val title: String, val userRole: UserRole, val description: String) {
    DRIVER(
        title = "Driver",
        userRole = UserRole.DRIVER,
        description = "Can view only their own information"
    ),
    LIMITED(
        title = "Limited User",
        userRole = UserRole.LIMITED,
        description = "Supervise other users within a groups"
    ),
    LIMITED_NO_GROUP(
        title = "Limited User",
        userRole = UserRole.LIMITED_NO_GROUP,
        description = "Supervise other users within a groups"
    ),
    MANAGER(
        title = "Administrator",
        userRole = UserRole.MANAGER,
        description = "Full control over the account and users"
    )
}
