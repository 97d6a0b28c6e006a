/*
 * Holds a stored customer with its group name and locations, and flattens it into an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back in sequence with no field names. CREATOR rebuilds instances
 * through that constructor.
 */
package ixvatro.domain.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CustomerDomain(
    val customerId: Long,
    val name: String,
    val emailAddress: String?,
    val phoneNumber: String?,
    val externalId: String?,
    val groupName: String,
    val groupId: Long?,
    val notes: String?,
    val locations: List<CustomerLocationDomain>?
) : Parcelable {
    /**
     * The nullable groupId and locations are each preceded by an int flag, where 0 means null.
     * name and groupName are asserted non-null, so reading a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else List(parcel.readInt()) { parcelableCreator<CustomerLocationDomain>().createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(customerId)
        parcel.writeString(name)
        parcel.writeString(emailAddress)
        parcel.writeString(phoneNumber)
        parcel.writeString(externalId)
        parcel.writeString(groupName)
        parcel.writeInt(if (groupId == null) 0 else 1)
        groupId?.let { parcel.writeLong(it) }
        parcel.writeString(notes)
        parcel.writeInt(if (locations == null) 0 else 1)
        // Size first, then each location written directly
        locations?.let {
            // The count tells the reader how many location records to read back; for example, 2 is
            // followed by two records.
            parcel.writeInt(it.size)
            for (location in it) {
                location.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerDomain> {
        override fun createFromParcel(parcel: Parcel): CustomerDomain {
            return CustomerDomain(parcel)
        }

        override fun newArray(size: Int): Array<CustomerDomain?> {
            return arrayOfNulls(size)
        }
    }
}
