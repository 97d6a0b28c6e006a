/*
 * Carries a geofence's identifier, name and group, and lets Android parcel it: writeToParcel
 * writes the three strings in a fixed order and CREATOR reads them back in that same order, so the
 * two must change together.
 */
package ixvatro.domain.model.geofence

import android.os.Parcel
import android.os.Parcelable

data class GeofenceSummaryDomain(
    val geofenceUUID: String,
    val name: String?,
    val fenceGroup: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(geofenceUUID);
        out.writeString(name);
        out.writeString(fenceGroup);
    }

    companion object CREATOR : Parcelable.Creator<GeofenceSummaryDomain> {
        override fun createFromParcel(parcel: Parcel): GeofenceSummaryDomain {
            // The identifier cannot be null, so the !! assertion throws if the parcel holds null
            // in this position.
            val geofenceUUID = parcel.readString()!!;
            val name = parcel.readString();
            val fenceGroup = parcel.readString();

            return GeofenceSummaryDomain(
                geofenceUUID = geofenceUUID,
                name = name,
                fenceGroup = fenceGroup
            )
        }

        override fun newArray(size: Int): Array<GeofenceSummaryDomain?> {
            return arrayOfNulls(size);
        }
    }
}
