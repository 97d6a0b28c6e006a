/*
 * Describes a customer with an optional address, coordinates and geofence, written into a Parcel
 * field by field. Each nullable number is preceded by an int flag, 1 when present and 0 when null.
 * The nested geofence is written inline by its own writeToParcel, so reading calls its Parcel
 * constructor at that same point in the stream.
 */
package ixvatro.domain.model.share_location

import android.os.Parcel
import android.os.Parcelable

data class SharedLocationCustomerDomain(
    val customerId: Long,
    val customerName: String,
    val customerLocationAddress: String?,
    val customerLocationLat: Float?,
    val customerLocationLon: Float?,
    val customerLocationGeofence: SharedLocationGeofenceDomain?,
) : Parcelable {
    /**
     * Reads must match the order of writeToParcel. For example, lat 1.5, lon null and no geofence
     * are written as long, string, string, 1, 1.5f, 0, 0, and are read back in that order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() != 0) SharedLocationGeofenceDomain(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(customerId)
        parcel.writeString(customerName)
        parcel.writeString(customerLocationAddress)
        customerLocationLat?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        customerLocationLon?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        customerLocationGeofence?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedLocationCustomerDomain> {
        override fun createFromParcel(parcel: Parcel): SharedLocationCustomerDomain {
            return SharedLocationCustomerDomain(parcel)
        }

        override fun newArray(size: Int): Array<SharedLocationCustomerDomain?> {
            return arrayOfNulls(size)
        }
    }
}
