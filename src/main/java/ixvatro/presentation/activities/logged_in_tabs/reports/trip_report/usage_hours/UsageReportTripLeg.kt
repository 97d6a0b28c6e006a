/*
 * Describes one trip leg of the usage-hours report. Start time, segment id and start position are
 * always set, while end time, addresses, durations and end position may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

import com.google.android.gms.maps.model.LatLng

data class UsageReportTripLeg(
    val startDateTime: Long,
    val endDateTime: Long?,
    val startAddress: String?,
    val endAddress: String?,
    val usageHours: Long?,
    val timeAtLocation: Long?,
    val travelSegmentId: Long,
    val startPosition: LatLng,
    val endPosition: LatLng?
)
