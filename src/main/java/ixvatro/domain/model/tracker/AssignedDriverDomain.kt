/*
 * Immutable holder of person id, driver id and name; all nullable.
 */
package ixvatro.domain.model.tracker

data class AssignedDriverDomain(
    val personId                : Long?,
    val driverId                : Long?,
    val driverName              : String?
)
