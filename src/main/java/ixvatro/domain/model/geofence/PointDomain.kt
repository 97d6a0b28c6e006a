/*
 * Holds a latitude and longitude as doubles and makes the pair Parcelable, writing latitude and
 * then longitude and reading them back in that order.
 */
package ixvatro.domain.model.geofence

import android.os.Parcel
import android.os.Parcelable

data class PointDomain(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    companion object CREATOR : Parcelable.Creator<PointDomain> {
        override fun createFromParcel(parcel: Parcel): PointDomain {
            // The reads must follow the order used in writeToParcel; swapping them would silently
            // exchange latitude and longitude, because both are doubles.
            val latitude = parcel.readDouble();
            val longitude = parcel.readDouble();

            return PointDomain(
                latitude = latitude,
                longitude = longitude
            );
        }

        override fun newArray(size: Int): Array<PointDomain?> {
            return arrayOfNulls(size);
        }
    }
}
