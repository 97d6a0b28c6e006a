/*
 * Flat record of device, vehicle and driver fields where only driverId is non-null.
 */
package ixvatro.domain.model.tracker

data class TrackerDomain(
    val imei                    : String?,
    val deviceUUID              : String?,
    val customerUUID            : String?,
    val deviceTypeDescription   : String?,
    val vin                     : String?,
    val make                    : String?,
    val model                   : String?,
    val year                    : String?,
    val eldVehicleId            : String?,
    val firstName               : String?,
    val lastName                : String?,
    val driverId                : Long,
    val groupId                 : Long?
) {
    /**
     * Rebuilt on each access with a space between parts; a null part prints as "null", so
     * firstName null and lastName "Doe" give "null Doe".
     */
    val driverName: String
        get() = "$firstName $lastName"
}
