/*
 * Holds a user's setup data in a form that can be written into an Android Parcel and rebuilt from
 * one. writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them
 * back in exactly that order. CREATOR exposes the Creator to the Parcelable framework. Each
 * nullable Long is stored as an int presence flag, followed by the value only when the flag is 1.
 * Booleans are stored as 0 or 1 ints, and the Long list is stored as a count followed by its
 * elements.
 */
package ixvatro.domain.model.setup

import android.os.Parcel
import android.os.Parcelable

data class SaveUserInfoDomain(
        val personId: Long?,
        val driverId: Long?,
        val billingEnabledFlag: Boolean,
        val cameraAccess: Boolean,
        val driverAlias: String?,
        val driverPhone: String?,
        val driverTagId: Long?,
        val emailAddress: String,
        val fleetId: Long?,
        val fleetName: String?,
        val name: String,
        val responsibleAccount: Boolean,
        val userType: String,
        val usesDriverTag: Boolean,
        val vehicle: String?,
        val vehicleDriverId: Long?,
        val viewAllFleetsFlag: Boolean,
        val viewableGroups: List<String>,
        val visibleGroupIds: List<Long>
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel one for one. Adding,
     * removing or reordering a field on only one side shifts every later read onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, a personId of 42 writes 1 and then 42, while null writes only 0. The
            // reader then skips readLong for that field.
            if (personId == null) writeInt(0) else { writeInt(1); writeLong(personId) }
            if (driverId == null) writeInt(0) else { writeInt(1); writeLong(driverId) }
            writeInt(if (billingEnabledFlag) 1 else 0)
            writeInt(if (cameraAccess) 1 else 0)
            writeString(driverAlias)
            writeString(driverPhone)
            if (driverTagId == null) writeInt(0) else { writeInt(1); writeLong(driverTagId) }
            writeString(emailAddress)
            if (fleetId == null) writeInt(0) else { writeInt(1); writeLong(fleetId) }
            writeString(fleetName)
            writeString(name)
            writeInt(if (responsibleAccount) 1 else 0)
            writeString(userType)
            writeInt(if (usesDriverTag) 1 else 0)
            writeString(vehicle)
            if (vehicleDriverId == null) writeInt(0) else { writeInt(1); writeLong(vehicleDriverId) }
            writeInt(if (viewAllFleetsFlag) 1 else 0)
            writeStringList(viewableGroups)
            // Writes the size first so the reader knows how many longs to consume. For example,
            // [5, 9] is written as 2, 5, 9.
            writeInt(visibleGroupIds.size)
            visibleGroupIds.forEach { writeLong(it) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SaveUserInfoDomain> {
        override fun createFromParcel(parcel: Parcel): SaveUserInfoDomain {
            // The !! calls on emailAddress, name, userType and viewableGroups throw
            // NullPointerException if the parcel holds null at those positions.
            return SaveUserInfoDomain(
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!,
                    parcel.readInt().let { count -> ArrayList<Long>(count).apply { repeat(count) { add(parcel.readLong()) } } }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SaveUserInfoDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveUserInfoDomain> = Creator()
    }
}
