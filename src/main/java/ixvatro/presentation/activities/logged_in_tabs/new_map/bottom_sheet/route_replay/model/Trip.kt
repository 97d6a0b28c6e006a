/*
 * Turns one route segment into display-ready trip data. The init block copies the addresses and
 * path points, and formats the start and end times. It also sets positions, converts speed and
 * distance to the chosen units, copies alert counts and duration, and makes markers from POSITION
 * and STOP events that have nonzero coordinates. Afterwards, addAlerts replaces each marker whose
 * coordinates and time exactly match an alert with an alert marker, keeping the list in time
 * order.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model

import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import ixvatro.domain.model.alert.AlertsDomain
import ixvatro.domain.model.map.PathPointDomain
import ixvatro.domain.model.map.RouteSegmentDomain
import ixvatro.util.DateUtil
import ixvatro.util.MapUtil

class Trip(val trackerName: String?, val segment: RouteSegmentDomain, val isMetric: Boolean) {
    /**
     * Neither formatter is given a locale, so the default locale and time zone shape the text.
     */
    private val dayMonthYearFormatter = SimpleDateFormat("EEE, MMM d, yyyy")
    private val timeOfDayFormatter = SimpleDateFormat("h:mm a")

    var startAddress: String? = null
    var endAddress: String? = null
    var startTime: Long? = null
    var startDate: String? = null
    var startTimeOfDay: String? = null
    var endTimeOfDay: String? = null
    var endTime: Long? = null
    /**
     * Both positions start at 0,0 until init replaces them with the segment's coordinates.
     */
    var startPosition: LatLng? = LatLng(0.0, 0.0)
    var endPosition: LatLng? = LatLng(0.0, 0.0)
    var topSpeed: Long? = null
    var milesDistanceTraveled: Long? = null
    var brakeAlerts = 0L
    var speedAlerts = 0L
    var quickAccelerationAlerts = 0L
    var travelDurationMinutes: Long? = null
    var travelDurationMinutesDisplay = ""

    var eventMarkers: ArrayList<EventMarker>? = ArrayList()
    var pathPoints: List<PathPointDomain>? = ArrayList()
    var allLatLngs: ArrayList<LatLng>? = ArrayList()

    fun addAlerts(alerts: List<AlertsDomain>) {
        val removeThese = ArrayList<EventMarker>()
        val addThese = ArrayList<AlertMarker>()

        // Every alert is checked against every marker, so a marker that matches two alerts is
        // queued twice and produces two AlertMarkers.
        for (i in alerts.indices) {
            val curAlert =  alerts[i]
            eventMarkers?.forEach { curEvent ->
                if (curAlert.latitude != null
                    && curAlert.longitude != null
                    && curAlert.longitude == curEvent.position.longitude
                    && curAlert.latitude == curEvent.position.latitude
                    && curAlert.alertdate == curEvent.timeMilliseconds) {

                    removeThese.add(curEvent)
                    addThese.add(AlertMarker(curAlert))
                }
            }
        }

        // Removal is deferred until after the loop so the list is not changed while forEach walks
        // it; toSet drops repeated entries.
        eventMarkers?.removeAll(removeThese.toSet())
        eventMarkers?.addAll(addThese)
        // Appended alert markers land at the end, so re-sorting by timeMilliseconds restores time
        // order.
        eventMarkers?.sortWith(Comparator.comparingLong<EventMarker> { it.timeMilliseconds })
    }

    /**
     * Property initializers above run first, so eventMarkers and allLatLngs are already empty
     * lists when this block fills them.
     */
    init {
        startAddress = segment.startAddress
        endAddress = segment.endAddress
        pathPoints = segment.pathPoints?.toMutableList()
        pathPoints?.forEach {
            allLatLngs?.add(it.getPosition())
        }

        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = (segment.startDateTime)
        startTime = (segment.startDateTime)
        startDate = (dayMonthYearFormatter.format(cal.time))
        startTimeOfDay = (timeOfDayFormatter.format(cal.time))

        segment.endDateTime?.run {
            cal.timeInMillis = segment.endDateTime!!
            val hour = cal[Calendar.HOUR_OF_DAY]
            val minute = cal[Calendar.MINUTE]
            // The end time is shown when it is exactly 23:59 or the duration is nonzero; a zero
            // duration with no end address shows "In Progress".
            endTimeOfDay = if ((hour == 23 && minute == 59) || segment.travelDuration != 0L)
                timeOfDayFormatter.format(cal.time)
            else
                segment.endAddress.isNullOrEmpty()
                    .let {
                        if (it)
                            "In Progress"
                        else
                            timeOfDayFormatter.format(cal.time)
                    }
        } ?: run {
            // With no end timestamp at all, the trip is treated as still running.
            endTimeOfDay = "In Progress"
        }

        endTime = segment.endDateTime
        startPosition = LatLng(segment.startLatitude, segment.startLongitude)
        endPosition = LatLng(segment.endLatitude, segment.endLongitude)

        // An empty start address becomes null, but only when the start coordinates are both
        // nonzero.
        if ((startAddress.isNullOrEmpty())
            && (startPosition != null && startPosition!!.latitude != 0.0 && startPosition!!.longitude != 0.0)
            ) {
            startAddress = null
        }

        if ((endAddress.isNullOrEmpty())
            && (endPosition != null && endPosition!!.latitude != 0.0 && endPosition!!.longitude != 0.0)
        ) {
            endAddress = null
        }

        // In metric mode both values pass through milesToKilometers, so milesDistanceTraveled then
        // holds kilometres.
        if (isMetric) {
            topSpeed = MapUtil.milesToKilometers(segment.topSpeed)
            milesDistanceTraveled = MapUtil.milesToKilometers(segment.distance)
        } else {
            topSpeed = segment.topSpeed
            milesDistanceTraveled = segment.distance
        }

        brakeAlerts = segment.brakeCount
        speedAlerts = segment.speedingCount
        quickAccelerationAlerts = segment.accelerationCount
        travelDurationMinutes = segment.travelDuration
        travelDurationMinutesDisplay = DateUtil.formatDurationMins(segment.travelDuration)

        // segment.events must be non-null, or this throws NullPointerException; each event also
        // gets the trip's unit flag.
        segment.events!!.forEach { event ->
            event.isMetric = isMetric
            // Both branches build the same marker; events of other types, or with a zero latitude
            // or longitude, get no marker.
            when {
                ((event.eventType != null && event.eventType == "POSITION")
                    && (event.latitude != 0.0 && event.longitude != 0.0)) -> {
                    eventMarkers?.add(PositionHeadingMarker(trackerName, event, event.heading))
                }

                ((event.eventType != null && event.eventType == "STOP")
                        && (event.latitude != 0.0 && event.longitude != 0.0)) -> {
                    eventMarkers?.add(PositionHeadingMarker(trackerName, event, event.heading))
                }
            }
        }
    }
}
