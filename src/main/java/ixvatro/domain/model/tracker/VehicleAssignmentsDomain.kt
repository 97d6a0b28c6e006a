/*
 * Links a tracker id and vehicle name to a driver; the person id, driver id and driver name may
 * each be null.
 */
package ixvatro.domain.model.tracker

data class VehicleAssignmentsDomain(
    val personId: Long?,
    val driverId: Long?,
    val driverName: String?,
    val trackerId: Long,
    val vehicleName: String
)
