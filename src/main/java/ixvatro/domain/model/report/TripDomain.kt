/*
 * Holds one report row for a trip or stop, with mostly nullable fields, and two accessors that
 * trim the start or end location text at a single "<br>" separator.
 */
package ixvatro.domain.model.report

/**
 * Only rowType, score and the three event counts are non-null, and distanceMeasuringUnit is the
 * one mutable field, defaulting to "mi"; every other field may be null.
 */
data class TripDomain( val appDriverName: String?,
                       val authorized: Boolean?,
                       val authorizedDistance: String?,
                       val distance: String?,
                       val driveTime: String?,
                       val driverName: String?,
                       val endDateTime: Long?,
                       val endLatitude: Double?,
                       val endLocation: String?,
                       val endLongitude: Double?,
                       val eventDescription: String?,
                       val grade: String?,
                       val harshBrakingCount: Int,
                       val hasIdleAlert: Boolean?,
                       val idleTime: String?,
                       val miles: Int?,
                       var distanceMeasuringUnit: String = "mi",
                       val rapidAccelerationCount: Int,
                       val rowLabel: String?,
                       val rowType: String,
                       val score: Int,
                       val speedingCount: Int,
                       val startDateTime: Long?,
                       val startLatitude: Double?,
                       val startLocation: String?,
                       val startLongitude: Double?,
                       val stopId: Long?,
                       val stopTime: String?,
                       val stopTimeInDuration: String?,
                       val travelSegmentId: Long?,
                       val travelTime: String?,
                       val unauthorizedDistance: String?) {

    fun getStartLocationAndRemoveMarkup(): String? {
        startLocation?.let {
            if (it.contains("<br>")) {
                val startLoctationList = it.split("<br>").toTypedArray()
                // Only text containing exactly one "<br>" is trimmed: "Main St<br>Springfield"
                // gives "Main St", while "a<br>b<br>c" splits into three parts and is returned
                // whole.
                if (startLoctationList.size == 2){
                    return startLoctationList[0]
                }
            }
        }
        // Null text, text without "<br>", and text with several "<br>" all fall through to the
        // unchanged value.
        return startLocation
    }

    // Applies the same single-separator rule as the start accessor, to endLocation.
    fun getEndLocationAndRemoveMarkup(): String? {
        endLocation?.let {
            if (it.contains("<br>")) {
                val endLocationList = it.split("<br>").toTypedArray()
                if (endLocationList.size == 2){
                    return endLocationList[0]
                }
            }
        }
        return endLocation
    }
}
