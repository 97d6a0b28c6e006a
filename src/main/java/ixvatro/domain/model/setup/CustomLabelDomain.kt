/*
 * Models a selectable label identified by a string resource, with a display title and a mutable
 * selection flag. It also provides a fixed default set in which only Group starts selected.
 * Instances pass through Android Parcels, written and read field by field in the same order.
 */
package ixvatro.domain.model.setup

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.ixvatro.R

data class CustomLabelDomain(
        val title: String,
        @StringRes val titleRes : Int,
        var isSelected: Boolean
) : Parcelable {
    /**
     * Equality depends only on titleRes. Two labels with the same resource but a different title
     * or isSelected compare equal, so a toggled copy still matches its default entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomLabelDomain

        if (titleRes != other.titleRes) return false

        return true
    }
    companion object CREATOR : Parcelable.Creator<CustomLabelDomain> {
        val defaultLabels = listOf(CustomLabelDomain("Group", R.string.group, true),
                                   CustomLabelDomain("IMEI", R.string.imei, false),
                                   CustomLabelDomain("Serial Number", R.string.serial_number, false),
                                   CustomLabelDomain("VIN", R.string.vin, false),
                                   CustomLabelDomain("Year/Make/Model", R.string.year_make_model, false),
                                   CustomLabelDomain("Odometer", R.string.odometer, false),
                                   CustomLabelDomain("Camera", R.string.camera, false),
                                   CustomLabelDomain("Notes", R.string.notes, false))

        /**
         * Holds the same Group instance as defaultLabels, so changing its isSelected shows in both
         * lists.
         */
        val defaultSelectedLabels = listOf(defaultLabels.first())

        override fun createFromParcel(parcel: Parcel): CustomLabelDomain {
            return CustomLabelDomain(parcel)
        }

        override fun newArray(size: Int): Array<CustomLabelDomain?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the title, the resource id and the selection flag in the order writeToParcel writes
     * them. A null title becomes an empty string, and any nonzero byte means selected.
     */
    constructor(source: Parcel) : this(
            source.readString()?: "",
            source.readInt(),
            source.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(titleRes)
        parcel.writeByte(if(isSelected) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns titleRes alone, so labels that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        return titleRes
    }
}
