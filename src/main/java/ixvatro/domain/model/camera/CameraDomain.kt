/*
 * Represents a camera that can be passed between Android components as a Parcel. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR uses that
 * constructor to rebuild instances. Equality depends on three identifying fields.
 */
package ixvatro.domain.model.camera

import android.os.Parcel
import android.os.Parcelable

data class CameraDomain(
    val accessory: Long,
    val deviceNumber: String?,
    val serialNumber: String,
    val tracker: String,
    val trackerId: Long?,
    val vendorDeviceId: String?
) : Parcelable {

    /**
     * Reads must keep writeToParcel's order. A null serialNumber, tracker or vendorDeviceId comes
     * back as an empty string, while trackerId keeps null through readValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accessory)
        parcel.writeString(deviceNumber)
        parcel.writeString(serialNumber)
        parcel.writeString(tracker)
        // writeValue records the value's type along with it, so a null trackerId survives the
        // round trip.
        parcel.writeValue(trackerId)
        parcel.writeString(vendorDeviceId)
    }

    override fun describeContents(): Int = 0

    /**
     * Checks only accessory, trackerId and serialNumber; deviceNumber, tracker and vendorDeviceId
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CameraDomain

        if (accessory != other.accessory) return false
        if (trackerId != other.trackerId) return false
        if (serialNumber != other.serialNumber) return false

        return true
    }

    /**
     * Mixes all six fields with multiplier 31, and each null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = accessory.hashCode()
        result = 31 * result + (deviceNumber?.hashCode() ?: 0)
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + tracker.hashCode()
        result = 31 * result + (trackerId?.hashCode() ?: 0)
        result = 31 * result + (vendorDeviceId?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CameraDomain> {
        override fun createFromParcel(parcel: Parcel): CameraDomain {
            return CameraDomain(parcel)
        }

        override fun newArray(size: Int): Array<CameraDomain?> {
            return arrayOfNulls(size)
        }
    }
}
