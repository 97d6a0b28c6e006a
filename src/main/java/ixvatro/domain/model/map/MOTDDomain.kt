/*
 * Carries a popup message record with its filters, text, dates and target link, and makes it
 * Parcelable by hand so it can be passed between Android components. writeToParcel writes the
 * fields in declaration order, and the private constructor reads them back in exactly that order.
 * Any added or reordered field needs matching changes in both, or every later read is shifted. The
 * CREATOR companion sends createFromParcel to that private constructor.
 */
package ixvatro.domain.model.map

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MOTDDomain(
    val appliedFilters: MOTDAppliedFiltersDomain?,
    val body: String?,
    val buttonText: String?,
    val createDate: Long,
    val createPersonId: Int,
    val editDate: Long,
    val editPersonId: Int,
    val endDate: Long?,
    val numOfViews: Int,
    val popupMessageId: Long?,
    val popupMessageTargetId: Long?,
    val popupTargetNewWindow: Boolean,
    val startDate: Long?,
    val statusCode: String?,
    val targetUrl: String?,
    val title: String?,
) : Parcelable {
    // Nullable non-string values are preceded by a 0/1 presence flag in the parcel.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // parcelableCreator looks up the CREATOR of MOTDAppliedFiltersDomain by its reified
            // type, which then consumes exactly the bytes that class's own writeToParcel produced.
            parcelableCreator<MOTDAppliedFiltersDomain>().createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * flags are forwarded unchanged to the nested filters write; when appliedFilters is null, only
     * the single 0 flag is written for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appliedFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, so the reader calls
            // MOTDAppliedFiltersDomain's creator directly and the type cannot vary.
            appliedFilters.writeToParcel(parcel, flags)
        }
        parcel.writeString(body)
        parcel.writeString(buttonText)
        parcel.writeLong(createDate)
        parcel.writeInt(createPersonId)
        parcel.writeLong(editDate)
        parcel.writeInt(editPersonId)
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }
        parcel.writeInt(numOfViews)
        if (popupMessageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(popupMessageId)
        }
        if (popupMessageTargetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(popupMessageTargetId)
        }
        // Stored as an int; the reader maps any nonzero value to true, so 1 becomes true and 0
        // becomes false.
        parcel.writeInt(if (popupTargetNewWindow) 1 else 0)
        if (startDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        }
        parcel.writeString(statusCode)
        parcel.writeString(targetUrl)
        parcel.writeString(title)
    }

    /**
     * Zero says no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MOTDDomain> {
        override fun createFromParcel(parcel: Parcel): MOTDDomain {
            return MOTDDomain(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to populate when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<MOTDDomain?> {
            return arrayOfNulls(size)
        }
    }
}
