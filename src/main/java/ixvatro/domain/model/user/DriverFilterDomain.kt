/*
 * Holds one driver entry for a filter; isSelected is false unless given.
 */
package ixvatro.domain.model.user

data class DriverFilterDomain(
    val driverId : Long,
    val driverName : String,
    val isSelected : Boolean = false
)
