/*
 * Holds a customer geofence and moves it through Android Parcels. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Each nullable number is preceded by an
 * int flag, and the points are preceded by their count. getColorInt turns the stored hex text into
 * a color int.
 */
package ixvatro.domain.model.geofence

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

data class GeofenceCustomerDomain(
    val fenceId: Long?,
    val name: String?,
    val type: String,
    val color: String,
    val radius: Double?,
    val points: List<PointDomain>
): Parcelable {
    /**
     * A flag of 0 yields null; otherwise the value follows it. The !! on type and color throws if
     * a null string was written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        ArrayList<PointDomain>().apply {
            // Reads the count, then that many points through PointDomain's creator; a count of 0
            // gives an empty list.
            repeat(parcel.readInt()) { add(PointDomain.CREATOR.createFromParcel(parcel)) }
        }
    )

    fun getColorInt(): Int {
        return try {
            // The color is stored without its leading '#', so "FF0000" becomes "#FF0000";
            // parseColor accepts RRGGBB or AARRGGBB text.
            Color.parseColor("#$color")
        } catch (e: IllegalArgumentException) {
            // Fall back to the default fence color when the stored value is not a valid hex color
            Log.e("Geofence.getColorInt()", "Invalid color string: $color")
            Color.parseColor("#F8BD52")
        }
    }

    companion object CREATOR : Parcelable.Creator<GeofenceCustomerDomain> {
        override fun createFromParcel(parcel: Parcel): GeofenceCustomerDomain {
            return GeofenceCustomerDomain(parcel)
        }

        override fun newArray(size: Int): Array<GeofenceCustomerDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(fenceId)
        }
        // name is written without a flag because writeString accepts null and readString returns
        // it as null.
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(color)
        if (radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(radius)
        }
        dest.writeInt(points.size)
        points.forEach { it.writeToParcel(dest, flags) }
    }
}
