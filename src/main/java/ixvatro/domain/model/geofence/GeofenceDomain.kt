/*
 * Holds a geofence with its shape points and the ids of linked trackers, drivers and groups, and
 * moves it through Android Parcels. The Parcel constructor reads fields in the same order
 * writeToParcel writes them. Nullable values carry an int flag (0 for null, 1 for present), and
 * lists carry their size before their elements. Reordering either side alone misaligns every later
 * read.
 */
package ixvatro.domain.model.geofence

import android.os.Parcel
import android.os.Parcelable

data class GeofenceDomain(
    val agilisGeofenceId: Long,
    val geofenceUUID: String,
    val name: String,
    val type: String,
    val color: String,
    val radius: Double?,
    val fenceGroup: String?,
    val points: List<PointDomain>,
    val trackers: List<Long>?,
    val drivers: List<Long>?,
    val groups: List<Long>?
): Parcelable {

    /**
     * The four !! reads throw if a null string was written, while fenceGroup may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        ArrayList<PointDomain>().apply {
            repeat(parcel.readInt()) { add(PointDomain.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
            repeat(parcel.readInt()) { add(parcel.readLong()) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
            repeat(parcel.readInt()) { add(parcel.readLong()) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
            repeat(parcel.readInt()) { add(parcel.readLong()) }
        }
    )

    companion object CREATOR : Parcelable.Creator<GeofenceDomain> {
        override fun createFromParcel(parcel: Parcel): GeofenceDomain {
            return GeofenceDomain(parcel)
        }

        override fun newArray(size: Int): Array<GeofenceDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written without a flag because it is a non-null Long.
        dest.writeLong(agilisGeofenceId)
        dest.writeString(geofenceUUID)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(color)
        if (radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(radius)
        }
        dest.writeString(fenceGroup)
        dest.writeInt(points.size)
        // Each point writes itself with the same flags, so points keep their order across the
        // round trip.
        points.forEach { it.writeToParcel(dest, flags) }
        // For example, trackers [7, 9] is written as 1, 2, 7, 9. A null list is just 0, and an
        // empty list is 1, 0, so null and empty stay distinct after reading back.
        if (trackers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trackers.size)
            trackers.forEach { dest.writeLong(it) }
        }
        if (drivers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(drivers.size)
            drivers.forEach { dest.writeLong(it) }
        }
        if (groups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groups.size)
            groups.forEach { dest.writeLong(it) }
        }
    }
}
