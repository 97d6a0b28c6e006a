/*
 * Parcelable domain record of one device's stay in a geofence. @Parcelize generates the parcel
 * code from the constructor. Only id, driverName, fenceUUID and enterDateTime are required;
 * exitDateTime may be null.
 */
package ixvatro.domain.model.geofence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeofenceActivitiesDomain(
    val id: Long,
    val driverId: Long?,
    val driverName: String,
    val appDriverId: Long?,
    val appDriverName: String?,
    val fenceUUID: String,
    val fenceId: Long?,
    val fenceName: String?,
    val customerLocationId: Long?,
    val enterDateTime: Long,
    val exitDateTime: Long?,
    val fenceGroup: String?,
    val timeInFenceSelectedRange: Long?,
    val totalTimeInFence: Long?,
    val customerName: String?,
    val imei: String?,
    val deviceUUID: String?,
    val deviceSerialNumber: String?
) : Parcelable
