/*
 * Lists the reminder kinds, and each one carries a type string equal to its constant name.
 */
package ixvatro.domain.model.maintenance

enum class ReminderType(val type: String) {
    TIME_BASED(type = "TIME_BASED"),
    USAGE_HOURS_BASED(type = "USAGE_HOURS_BASED"),
    ENGINE_HOURS_BASED(type = "ENGINE_HOURS_BASED"),
    MILEAGE_BASED(type = "MILEAGE_BASED"),
}
