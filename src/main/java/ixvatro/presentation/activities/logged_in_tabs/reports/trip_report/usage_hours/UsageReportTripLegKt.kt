/*
 * Converts one machine-hour bean into a report trip leg. It copies times, addresses and the
 * segment id, and builds start and end map positions from the bean's coordinates.
 */
@file:JvmName("UsageReportTripLegKt")

package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

import com.google.android.gms.maps.model.LatLng
import ixvatro.domain.model.report.asset_tracker.AssetMachineHourBeanDomain

fun AssetMachineHourBeanDomain.toUsageReportTripLeg(): UsageReportTripLeg{
    val startDateTime:Long = this.startDateTime
    val endDateTime:Long? = this.endDateTime
    val startAddress:String? = this.startAddress
    val endAddress:String? = this.endAddress
    // Filled from durationMinutes as is; no unit conversion happens here.
    val usageHours:Long? = this.durationMinutes
    // Minutes until the next segment become the leg's time at location.
    val locationTime:Long? = this.minutesToNextSegment
    val tripLegId:Long = this.segmentId
    val endLatitude:Double? = this.endLatitude
    val endLongitude:Double? = this.endLongitude
    // The end position exists only when both end coordinates are non-null; if either is missing,
    // the result is null.
    val endLatLng:LatLng? = if(endLatitude != null && endLongitude != null){
      LatLng(endLatitude.toDouble(),endLongitude.toDouble())
    }else{
        null
    }
    val startLatitude:Double = this.startLatitude
    val startLongitude:Double = this.startLongitude
    val startLatLng:LatLng = LatLng(startLatitude.toDouble(),startLongitude.toDouble())

    // Arguments follow the constructor's order, so the start position comes before the end
    // position even though it is computed after.
    return UsageReportTripLeg(startDateTime,endDateTime,startAddress,endAddress,usageHours,locationTime,tripLegId,startLatLng,endLatLng)
}
