/*
 * Links a driver to an assigned tracker and vehicle, and implements Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order: two longs, a string, an int
 * flag, an optional long, then a nullable string.
 */
package ixvatro.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class DriversAssignedVehiclesDomain(
    val personId : Long,
    val driverId : Long,
    val driverName : String,
    val trackerId : Long?,
    val vehicleName : String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DriversAssignedVehiclesDomain> {
        override fun createFromParcel(parcel: Parcel): DriversAssignedVehiclesDomain {
            return DriversAssignedVehiclesDomain(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DriversAssignedVehiclesDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(personId)
        parcel.writeLong(driverId)
        parcel.writeString(driverName)
        if (trackerId != null) {
            parcel.writeInt(1) // indicates that trackerId is not null
            parcel.writeLong(trackerId)
        } else {
            parcel.writeInt(0) // indicates that trackerId is null
        }
        parcel.writeString(vehicleName)
    }
}
