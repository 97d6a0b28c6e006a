/*
 * Describes a named geofence with a colour, centre point, optional radius and type, written to a
 * Parcel in declaration order. It is read both through CREATOR and directly from inside
 * SharedLocationCustomerDomain's Parcel, so its read and write layouts must stay aligned.
 */
package ixvatro.domain.model.share_location

import android.os.Parcel
import android.os.Parcelable

data class SharedLocationGeofenceDomain(
    val fenceId: Long,
    val name: String,
    val color: String,
    val lat: Float,
    val lon: Float,
    val radius: Float?,
    val fenceType: String,
) : Parcelable {
    /**
     * Only radius may be null, and it is guarded by a 0/1 int flag. A null name, color or
     * fenceType string fails at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fenceId)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeFloat(lat)
        parcel.writeFloat(lon)
        radius?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        parcel.writeString(fenceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedLocationGeofenceDomain> {
        override fun createFromParcel(parcel: Parcel): SharedLocationGeofenceDomain {
            return SharedLocationGeofenceDomain(parcel)
        }

        override fun newArray(size: Int): Array<SharedLocationGeofenceDomain?> {
            return arrayOfNulls(size)
        }
    }
}
