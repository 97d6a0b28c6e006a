package ixvatro.data.model.filters_preset

import ixvatro.data.model.user.UserRoleData

/**
 * * This is the preset user roles data
 */
data class PresetUserRolesData(
    val id: Int,
    val selectedUserRoles: List<UserRoleData>
)
