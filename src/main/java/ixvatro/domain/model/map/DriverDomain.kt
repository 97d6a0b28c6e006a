/*
 * Holds driver, fleet and vehicle details; every field is nullable, so any of them may be absent.
 */
package ixvatro.domain.model.map

data class DriverDomain(
    val driverId: Long?,
    val personId: Long?,
    val fleetId: Long?,
    val fleetName: String?,
    val name: String?,
    val vehicleDriverId: Long?,
    val vehicleName: String?
)
