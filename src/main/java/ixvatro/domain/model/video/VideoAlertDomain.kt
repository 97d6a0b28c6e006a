/*
 * Holds one video alert's ids, names, descriptions, coordinates and dates, and lets Android pass
 * it between components as a Parcel. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order, so the two methods must change together.
 * The nullable expireDate travels behind an int flag because writeLong cannot carry null.
 */
package ixvatro.domain.model.video

import android.os.Parcel
import android.os.Parcelable

/**
 * This is the [VideoAlert] domain model used by the app.
 */
data class VideoAlertDomain(
    val mediaId: String?,
    val alertId: Long,
    val alertType: String?,
    val trackerName: String?,
    val driverName: String?,
    val description: String?,
    val shortDescription: String?,
    val longitude: Double,
    val latitude: Double,
    val alertDate: Long,
    val expireDate: Long?
) : Parcelable {

    /**
     * A field added, removed or reordered here but not in createFromParcel shifts every later read
     * onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeLong(alertId)
        parcel.writeString(alertType)
        parcel.writeString(trackerName)
        parcel.writeString(driverName)
        parcel.writeString(description)
        parcel.writeString(shortDescription)

        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)

        parcel.writeLong(alertDate)
        // Flag 0 means null and nothing follows it; flag 1 is followed by the value, so an
        // expireDate of 5000 is written as 1, then 5000.
        if (expireDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android's Parcelable lookup requires a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<VideoAlertDomain> {
        override fun createFromParcel(parcel: Parcel): VideoAlertDomain {
            val mediaId = parcel.readString()
            val alertId = parcel.readLong()
            val alertType = parcel.readString()
            val trackerName = parcel.readString()
            val driverName = parcel.readString()
            val description = parcel.readString()
            val shortDescription = parcel.readString()

            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()

            val alertDate = parcel.readLong()
            // Any flag other than 0 counts as present, so the next long is read.
            val expireDateNullCheck = parcel.readInt() == 0
            val expireDate = if (expireDateNullCheck) {
                null
            } else {
                parcel.readLong()
            }
            return VideoAlertDomain(
                mediaId, alertId, alertType, trackerName, driverName, description, shortDescription,
                longitude, latitude, alertDate, expireDate
            )
        }

        /**
         * Returns an array of nulls, so a size of 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<VideoAlertDomain?> {
            return arrayOfNulls(size)
        }
    }
}
