/*
 * Converts roles between the data enum and the domain model, using the enum ordinal as the domain
 * id.
 */
package ixvatro.data.model.user

import ixvatro.domain.model.user.UserRoleDomain

fun UserRoleData.toDomain(): UserRoleDomain {
    return UserRoleDomain(
        id = this.ordinal.toLong(),
        title = this.title,
        userRole = this.userRole,
        description = this.description
    )
}

fun UserRoleDomain.toData(): UserRoleData {
    // Any id outside 0 until entries.size throws IndexOutOfBoundsException; for example, id 3 maps
    // to MANAGER.
    return UserRoleData.entries[this.id.toInt()]
}
