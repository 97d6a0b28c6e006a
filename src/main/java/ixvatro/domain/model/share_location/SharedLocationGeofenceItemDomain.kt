/*
 * Holds a geofence reference for a customer location. Every field is optional and defaults to
 * null, so an empty instance can be built with no arguments.
 */
package ixvatro.domain.model.share_location

import android.os.Parcel
import android.os.Parcelable

data class SharedLocationGeofenceItemDomain (
    val customerLocationId: String? = null,
    val fenceGroup: String? = null,
    val fenceId: Long? = null,
    val geofenceUUID: String? = null,
    val name: String? = null
    ): Parcelable {
    /**
     * Strings go through writeString and readString, which carry null, so only fenceId needs the
     * 0/1 flag. For example, fenceId 7 writes 1 then 7L, while a null fenceId writes only 0 and is
     * read back as null without reading a long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerLocationId)
        parcel.writeString(fenceGroup)
        fenceId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(geofenceUUID)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedLocationGeofenceItemDomain> {
        override fun createFromParcel(parcel: Parcel): SharedLocationGeofenceItemDomain {
            return SharedLocationGeofenceItemDomain(parcel)
        }

        override fun newArray(size: Int): Array<SharedLocationGeofenceItemDomain?> {
            return arrayOfNulls(size)
        }
    }
}
