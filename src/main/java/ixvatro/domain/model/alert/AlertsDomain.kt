/*
 * Holds one alert record and lets it cross Android Parcel boundaries. writeToParcel writes the
 * fields in declaration order, and the private constructor reads them back in that same order.
 * CREATOR's createFromParcel calls that constructor to rebuild an instance. toVideos copies the
 * fields that both types share into an AlertsVideosDomain.
 */
package ixvatro.domain.model.alert

import android.os.Parcel
import android.os.Parcelable

data class AlertsDomain(
    val vehicledrivername: String?,
    val vehicledriverid: Long,
    val appdrivername: String?,
    val appdriverid: Long?,
    val shortdescription: String?,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val alertid: Long,
    val alertcode: String?,
    val count: Long?,
    val alertdate: Long,
    val address: String?,
    val heading: String?,
    val speed: Long?,
    val mediaid: String?,
    val fleetid: Long?,
    val expiredate: Long?,
    val hasvideoinside: Boolean?,
    val hasvideooutside: Boolean?
) : Parcelable {
    /**
     * Each read must match writeToParcel in both type and order. Parcel stores no field names, so
     * one swapped or missing read shifts every later value. Nullable numbers and booleans come
     * back through readValue plus a cast, because readLong cannot return null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicledrivername)
        parcel.writeLong(vehicledriverid)
        parcel.writeString(appdrivername)
        // writeValue stores a type tag ahead of the value, so a null appdriverid comes back as
        // null. Every nullable Long, Double and Boolean field uses writeValue for this reason.
        parcel.writeValue(appdriverid)
        parcel.writeString(shortdescription)
        parcel.writeString(description)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeLong(alertid)
        parcel.writeString(alertcode)
        parcel.writeValue(count)
        parcel.writeLong(alertdate)
        parcel.writeString(address)
        parcel.writeString(heading)
        parcel.writeValue(speed)
        parcel.writeString(mediaid)
        parcel.writeValue(fleetid)
        parcel.writeValue(expiredate)
        parcel.writeValue(hasvideoinside)
        parcel.writeValue(hasvideooutside)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AlertsDomain> {
        override fun createFromParcel(parcel: Parcel): AlertsDomain {
            return AlertsDomain(parcel)
        }

        override fun newArray(size: Int): Array<AlertsDomain?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The unnamed nulls bind by position to AlertsVideosDomain parameters that have no source field
 * here, so every named argument must also stay in its own position. Note the renames, such as
 * expiredate becoming expirationDateTime.
 */
fun AlertsDomain.toVideos(): AlertsVideosDomain =
    AlertsVideosDomain(
        alertId = alertid,
        null,
        alertCode = alertcode,
        latitude = latitude,
        longitude = longitude,
        description = description,
        mediaId = mediaid,
        speed = speed,
        appDriverId = appdriverid,
        appDriverName = appdrivername,
        null,
        null,
        null,
        vehicleDriverName = vehicledrivername,
        null,
        hasVideoInside = hasvideoinside,
        null,
        hasVideoOutside = hasvideooutside,
        null,
        null,
        address = address,
        heading = heading,
        alertDate = alertdate,
        null,
        shortDescription = shortdescription,
        null,
        expirationDateTime = expiredate,
        null,
        null,
        vehicleDriverId = vehicledriverid,
    )
