/*
 * Holds one customer visit as a Parcelable value and turns its timestamps into display text. The
 * formatters build on each other: the full string joins the start date with a time range, and the
 * range embeds a duration. A null end time marks an ongoing visit, so the end label and the
 * duration then depend on the current clock. Parcel support writes fields in a fixed order, with
 * 0/1 flags for nullable non-string fields, and Creator reads them back in that same order.
 */
package ixvatro.domain.model.customer

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.domain.model.geofence.GeofenceCustomerDomain

/**
 * Divisor that turns a millisecond difference into whole minutes, dropping any leftover seconds.
 */
private const val MILLISECONDS_TO_MINUTES = 1000 * 60
/**
 * Shown in place of an end time when visitEndDate is null.
 */
private const val VISIT_IN_PROGRESS = "Visit in Progress"

data class CustomerVisitDomain(
    val visitId: Long,
    val customerId: Long?,
    val name: String?,
    val address: String?,
    val visitStartDate: Long,
    val visitEndDate: Long?,
    val trackerName: String?,
    val driverName: String?,
    var notes: String?,
    val geofence: GeofenceCustomerDomain?,
    val photos: List<String>?
) : Parcelable {
    /**
     * Produces "date, start - end (duration)", using the device's default locale and time zone.
     */
    fun getFormattedVisitDateTimeDuration(): String {
        val formattedVisitDate = getFormattedStartDate()
        val formattedTimeAndDuration = getFormattedTimeAndDuration()
        return "$formattedVisitDate, $formattedTimeAndDuration"
    }

    fun getFormattedStartDate(): String = SimpleDateFormat("M/d/yy", Locale.getDefault())
        .format(Date(visitStartDate))

    fun getFormattedTimeAndDuration(): String {
        val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        val formattedVisitStart = timeFormat.format(Date(visitStartDate))
        val formattedDuration = getFormattedDuration()
        val formattedVisitEnd =
            visitEndDate?.let { timeFormat.format(Date(it)) } ?: VISIT_IN_PROGRESS
        return "$formattedVisitStart - $formattedVisitEnd ($formattedDuration)"
    }

    private fun getFormattedDuration(): String {
        // An open visit is measured up to now, so repeated calls return growing durations.
        val endTime = visitEndDate ?: System.currentTimeMillis()
        val durationInMinutes = (endTime - visitStartDate) / MILLISECONDS_TO_MINUTES
        // Splits total minutes into days, remaining hours and remaining minutes; 1500 minutes
        // gives 1 day, (1500 - 1440) / 60 = 1 hour and 1500 % 60 = 0 minutes, shown as "1d 1h 0m".
        val days = durationInMinutes / 24 / 60
        val hours = (durationInMinutes - days * 24 * 60) / 60
        val minutes = durationInMinutes % 60

        // Larger units are left out when zero, so 90 minutes shows "1h 30m" and 45 minutes shows
        // "45m".
        return when {
            days > 0 -> "${days}d ${hours}h ${minutes}m"
            hours > 0 -> "${hours}h ${minutes}m"
            else -> "${minutes}m"
        }
    }

    /**
     * Field order and flags here must match createFromParcel exactly, or every later field is read
     * from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(visitId)

        // A primitive long has no null, so an int flag records whether a value follows.
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }

        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeLong(visitStartDate)

        if (visitEndDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(visitEndDate)
        }

        parcel.writeString(trackerName)
        parcel.writeString(driverName)
        parcel.writeString(notes)

        if (geofence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The geofence's fields are written inline, so reading must call
            // GeofenceCustomerDomain.CREATOR at this same position.
            geofence.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(photos)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CustomerVisitDomain> {
        override fun createFromParcel(parcel: Parcel): CustomerVisitDomain {
            val visitId = parcel.readLong()
            val customerId = parcel.let {
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
            }
            val name = parcel.readString()
            val address = parcel.readString()
            val visitStartTime = parcel.readLong()
            val visitEndTime = parcel.let {
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
            }
            val trackerName = parcel.readString()
            val driverName = parcel.readString()
            val notes = parcel.readString()
            val geofence = parcel.let {
                when (parcel.readInt()) {
                    0 -> null
                    else -> GeofenceCustomerDomain.CREATOR.createFromParcel(parcel)
                }
            }
            // Pairs with writeStringList, and gives back null when a null list was written.
            val photos: List<String>? = parcel.createStringArrayList()

            return CustomerVisitDomain(
                visitId,
                customerId,
                name,
                address,
                visitStartTime,
                visitEndTime,
                trackerName,
                driverName,
                notes,
                geofence,
                photos
            )
        }

        override fun newArray(size: Int): Array<CustomerVisitDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerVisitDomain> = Creator()
    }
}
