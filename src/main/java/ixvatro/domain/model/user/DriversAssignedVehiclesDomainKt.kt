/*
 * Maps an assignment to an unselected filter entry that carries only the driver id and name.
 */
@file:JvmName("DriversAssignedVehiclesDomainKt")

package ixvatro.domain.model.user

fun DriversAssignedVehiclesDomain.toDriverFilterDomain() : DriverFilterDomain {
    return DriverFilterDomain(
        driverId = driverId,
        driverName = driverName
    )
}
