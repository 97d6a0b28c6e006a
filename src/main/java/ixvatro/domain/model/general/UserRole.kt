/*
 * Defines user roles with numeric levels, and converts the server's integer user level into a
 * role.
 */
package ixvatro.domain.model.general

enum class UserRole(val level: Long) {

    INVALID(0),
    DRIVER(1),
    LIMITED(2),
    LIMITED_NO_GROUP(3),
    MANAGER(4);

    companion object {
        /**
         * Levels 1 to 4 give the role whose level equals that number. 0, negative values and
         * anything above 4 give INVALID.
         */
        fun getByServerUserLevel(serverUserLevel: Int): UserRole {
            return when(serverUserLevel) {
                1 -> DRIVER
                2 -> LIMITED
                3 -> LIMITED_NO_GROUP
                4 -> MANAGER
                else -> INVALID
            }
        }

        /**
         * True only for LIMITED and LIMITED_NO_GROUP, so MANAGER and DRIVER are not limited.
         */
        fun isLimitedUserRole(userRole: UserRole): Boolean {
            return userRole == LIMITED || userRole == LIMITED_NO_GROUP
        }
    }
}
