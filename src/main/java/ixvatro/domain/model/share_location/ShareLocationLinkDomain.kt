/*
 * Carries an id and a url string and writes them into an Android Parcel so the pair can be passed
 * between components. The CREATOR companion rebuilds it from that Parcel.
 */
package ixvatro.domain.model.share_location

import android.os.Parcel
import android.os.Parcelable

data class ShareLocationLinkDomain(
    val id: Long,
    val url: String,
) : Parcelable {
    /**
     * Reads the id before the url, in the same order writeToParcel writes them; a null url string
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareLocationLinkDomain> {
        override fun createFromParcel(parcel: Parcel): ShareLocationLinkDomain {
            return ShareLocationLinkDomain(parcel)
        }

        override fun newArray(size: Int): Array<ShareLocationLinkDomain?> {
            return arrayOfNulls(size)
        }
    }
}
