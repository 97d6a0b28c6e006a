/*
 * Holds one active maintenance reminder for a tracker and lets it move between Android components
 * as a Parcelable. getNextServiceDueWithUnitsMessage turns the remaining amount into a display
 * string, switching miles to kilometres when isMetric is set. The Parcel constructor and
 * writeToParcel must handle the fields in exactly the same order, with each nullable Long preceded
 * by an int presence flag. CREATOR rebuilds instances through that constructor.
 */
package ixvatro.domain.model.maintenance

import android.os.Parcel
import android.os.Parcelable
import ixvatro.util.MapUtil

data class ActiveReminderDomain (
    val reminderId: Long,
    val reminderType: String,
    val trackerId: Long,
    val trackerName: String,
    val nextServiceDue: Long,
    val nextServiceDateDue: Long,
    val lastServiceDate: Long,
    val serviceTypeId: Long,
    val serviceName: String,
    val serviceInterval: Long,
    val serviceUnits: String,
    val serviceMiles: Long?,
    val serviceDays: Long?,
    val serviceEngineHours: Long?,
    val serviceUsageHours: Long,
    val estimatedEngineHours: Long,
    val estimatedUsageHours: Long,
    val estimatedMileage: Long,
    var isMetric: Boolean = false
): Parcelable
{
    // Only the sign of nextServiceDue picks "to go" or "overdue", and zero counts as "to go". For
    // example, -1500 with units "hours" gives "1,500 hours overdue". The digit grouping comes from
    // the default locale.
    fun getNextServiceDueWithUnitsMessage(): String {

        // The kilometre branch is taken only for the exact lowercase unit "miles". Any other unit
        // is printed as stored, even when isMetric is true.
        return if (serviceUnits == "miles" && isMetric) {
            val metricMiles = MapUtil.milesToKilometers(nextServiceDue)
            // The sign is tested on the unconverted nextServiceDue, not on metricMiles.
            if (nextServiceDue >= 0) {
                "${String.format("%,d", kotlin.math.abs(metricMiles))} km to go"
            } else {
                "${String.format("%,d", kotlin.math.abs(metricMiles))} km overdue"
            }
        } else {
            if (nextServiceDue >= 0) {
                "${String.format("%,d", kotlin.math.abs(nextServiceDue))} $serviceUnits to go"
            } else {
                "${String.format("%,d", kotlin.math.abs(nextServiceDue))} $serviceUnits overdue"
            }
        }

    }


    // This reads the fields in the order writeToParcel writes them. The !! makes any null string
    // read from the parcel throw.
    constructor(parcel: Parcel) : this(
        reminderId = parcel.readLong(),
        reminderType = parcel.readString()!!,
        trackerId = parcel.readLong(),
        trackerName = parcel.readString()!!,
        nextServiceDue = parcel.readLong(),
        nextServiceDateDue = parcel.readLong(),
        lastServiceDate = parcel.readLong(),
        serviceTypeId = parcel.readLong(),
        serviceName = parcel.readString()!!,
        serviceInterval = parcel.readLong(),
        serviceUnits = parcel.readString()!!,
        serviceMiles = if(parcel.readInt() == 0) null else parcel.readLong(),
        serviceDays = if(parcel.readInt() == 0) null else parcel.readLong(),
        serviceEngineHours = if(parcel.readInt() == 0) null else parcel.readLong(),
        serviceUsageHours = parcel.readLong(),
        estimatedEngineHours = parcel.readLong(),
        estimatedUsageHours = parcel.readLong(),
        estimatedMileage = parcel.readLong(),
        isMetric = parcel.readInt() != 0
    ) {
    }

    // Any change to the fields or their order here must be made in the Parcel constructor too, or
    // reading will fail or shift values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(reminderId)
        parcel.writeString(reminderType)
        parcel.writeLong(trackerId);
        parcel.writeString(trackerName)
        parcel.writeLong(nextServiceDue)
        parcel.writeLong(nextServiceDateDue)
        parcel.writeLong(lastServiceDate)
        parcel.writeLong(serviceTypeId)
        parcel.writeString(serviceName)
        parcel.writeLong(serviceInterval)
        parcel.writeString(serviceUnits)
        // This flag lets the reader tell a null from a real value, because a Long alone cannot
        // carry null.
        if (serviceMiles == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeLong(serviceMiles)
        }
        if (serviceDays == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeLong(serviceDays)
        }
        if (serviceEngineHours == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeLong(serviceEngineHours)
        }
        parcel.writeLong(serviceUsageHours)
        parcel.writeLong(estimatedEngineHours)
        parcel.writeLong(estimatedUsageHours)
        parcel.writeLong(estimatedMileage)
        // isMetric is a var but still travels with the parcel, so the unit choice survives the
        // trip.
        parcel.writeInt(if (isMetric) 1 else 0)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this object by the name CREATOR when it unparcels the class.
    companion object CREATOR : Parcelable.Creator<ActiveReminderDomain> {
        override fun createFromParcel(parcel: Parcel): ActiveReminderDomain {
            return ActiveReminderDomain(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<ActiveReminderDomain?> {
            return arrayOfNulls(size)
        }
    }


}
