package ixvatro.data.model.alert

import android.os.Parcel
import android.os.Parcelable

/**
 * Class responsible for holding the inside and outside video URLs
 *
 * @param inside the inside video URL
 * @param outside the outside video URL
 */
data class MediaPropertiesDomain(val inside: String?, val outside: String?) : Parcelable {

    /**
     * Fields must be read in the same order writeToParcel writes them: inside first, then outside.
     * Swapping either side would exchange the two URLs.
     */
    private constructor(parcel: Parcel) : this(
        inside = parcel.readString(),
        outside = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing URL comes back as null.
        parcel.writeString(inside)
        parcel.writeString(outside)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaPropertiesDomain> {
        override fun createFromParcel(parcel: Parcel): MediaPropertiesDomain {
            return MediaPropertiesDomain(parcel)
        }

        override fun newArray(size: Int): Array<MediaPropertiesDomain?> {
            return arrayOfNulls(size)
        }
    }
}
