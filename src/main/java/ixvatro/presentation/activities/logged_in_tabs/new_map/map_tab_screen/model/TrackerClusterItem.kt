/*
 * Carries one tracker's data as a map cluster marker and lets it pass through Android Parcels. The
 * clustering library reads its position, title and snippet, and the position comes from the
 * mutable oldLocation rather than from location. writeToParcel and CREATOR must keep the same
 * field order: positionDateTime is preceded by a 0/1 presence flag, and paths is preceded by its
 * count.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import ixvatro.domain.model.general.TrackerStatuses

data class TrackerClusterItem(
    val trackerId: Long,
    val trackerName: String,
    val speed: Long,
    val heading: String?,
    val positionDateTime: Long?,
    val location: LatLng,
    val iconKey: String?,
    val appDriverName: String?,
    val statusDescription: String?,
    val status: TrackerStatuses,
    var oldLocation: LatLng = location,
    val paths: List<LatLng>,
    val hasTrackedItems: Boolean,
) : ClusterItem, Parcelable {
    /**
     * Returns oldLocation, not location, so the marker stays at the earlier point until
     * oldLocation is reassigned.
     */
    override fun getPosition(): LatLng {
        return oldLocation
    }

    override fun getTitle(): String {
        return trackerName
    }

    /**
     * The snippet is the tracker id as text, so an id of 42 gives "42".
     */
    override fun getSnippet(): String {
        return trackerId.toString()
    }

    override fun getZIndex(): Float? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(trackerId)
        parcel.writeString(trackerName)
        parcel.writeLong(speed)
        parcel.writeString(heading)

        // A 0/1 flag marks whether a timestamp follows, because writeLong cannot write null.
        // createFromParcel reads this flag first.
        if (positionDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(positionDateTime)
        }

        parcel.writeParcelable(location, flags)
        parcel.writeString(iconKey)
        parcel.writeString(appDriverName)
        parcel.writeString(statusDescription)
        // The status is stored by enum name and read back with valueOf, so the constant name must
        // match on both sides.
        parcel.writeString(status.name)
        parcel.writeParcelable(oldLocation, flags)

        // The count tells createFromParcel how many LatLng entries to read back.
        parcel.writeInt(paths.size)

        paths.forEach { location ->
            parcel.writeParcelable(location, flags)
        }

        // The Boolean is written as 1 or 0, and on reading any nonzero value becomes true.
        parcel.writeInt(if (hasTrackedItems) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerClusterItem> =
            object : Parcelable.Creator<TrackerClusterItem> {
                override fun createFromParcel(parcel: Parcel): TrackerClusterItem {

                    // Fields are read in exactly the order writeToParcel wrote them. Each !!
                    // throws if a non-null field comes back null.
                    return TrackerClusterItem(
                        parcel.readLong(), // trackerId
                        parcel.readString()!!, // trackerName
                        parcel.readLong(), // speed
                        parcel.readString(), // heading

                        if (parcel.readInt() == 0) { // positionDateTime
                            null
                        } else {
                            parcel.readLong()
                        },

                        parcel.readParcelable(TrackerClusterItem::class.java.classLoader)!!, // location
                        parcel.readString(), // iconKey
                        parcel.readString(), // appDriverName
                        parcel.readString(), // statusDescription
                        TrackerStatuses.valueOf(parcel.readString()!!), // status
                        parcel.readParcelable(TrackerClusterItem::class.java.classLoader)!!, // oldLocation

                        mutableListOf<LatLng>()
                            .apply {
                                // For an empty paths list this count is 0 and the loop adds
                                // nothing.
                                val pathsSize = parcel.readInt()

                                for (ii in 0 until pathsSize) {
                                    add(parcel.readParcelable(TrackerClusterItem::class.java.classLoader)!!)
                                }
                            },

                        parcel.readInt() != 0 // hasTrackedItems
                    )
                }

                override fun newArray(size: Int): Array<TrackerClusterItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
