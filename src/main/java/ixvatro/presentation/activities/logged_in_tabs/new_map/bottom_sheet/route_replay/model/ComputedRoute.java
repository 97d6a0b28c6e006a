package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

import ixvatro.domain.model.alert.AlertsDomain;
import ixvatro.domain.model.map.PathPointDomain;
import ixvatro.domain.model.map.RouteDomain;
import ixvatro.domain.model.map.RouteSegmentDomain;

/***
 * Class to hold the route configuration for the map.
 */
public class ComputedRoute {
    private final ArrayList<Trip> trips = new ArrayList<>(); // All trips in the entire route

    private final ArrayList<EventMarker> allTripEventMarkers = new ArrayList<>(); // All markers of the entire route (across all Trips)
    private final ArrayList<PathPointDomain> allPathPoints = new ArrayList<>(); // All path points of the entire route (across all Trips)
    private final ArrayList<LatLng> allLatLngs = new ArrayList<>(); // All coordinate points of the entire route (across all Trips)

    /**
     * Both stay 0 when there are no segments. Otherwise they come from the first and last trips in
     * the order the segments arrive; no minimum or maximum is computed.
     */
    public long earliestTripStartDate = 0;
    public long latestTripEndDate = 0;
    /**
     * Totals are summed per trip in buildRoute and are not recalculated by addAlerts.
     */
    public long allTripMileage = 0;
    public long allTripTimeDuration = 0;

    /**
     * Static method to assemble the Route for the map.
     *
     * 1. Iterates thru RouteSegmentDomains and creates a Trip with each
     * 2. Iterates thru Trips and sums the total number of miles and minutes
     * 3. Iterates thru Trips and gathers all markers (StopEvent/AlertEvents) into a single list
     * 3A. Removes duplicate Markers
     * 3B. Sorts the final list of Markers by time
     * 4. Iterates thru the Trips and gathers all PathPoints in a single List
     *
     * @param routeReply
     * @param IsMetricUnitsPreferred
     * @return ComputedRoute (Route Domain with additional metadata calculated for use in the map)
     */
    public static ComputedRoute buildRoute(RouteDomain routeReply, boolean IsMetricUnitsPreferred) {
        List<RouteSegmentDomain> routeSegmentDomains = routeReply.getSegments();
        String trackerName = routeReply.getDriverName();
        ComputedRoute computedRoute = new ComputedRoute();

        for (RouteSegmentDomain dto : routeSegmentDomains) {
            computedRoute.trips.add(new Trip(trackerName, dto, IsMetricUnitsPreferred));
        }

        // Convenience Listing Of All TripEventMarkers (StopEventMarkers + AlertEventMarkers)
        for (Trip trip : computedRoute.trips) {
            computedRoute.allTripEventMarkers.addAll(trip.getEventMarkers());
            computedRoute.allTripMileage += trip.getMilesDistanceTraveled();
            computedRoute.allTripTimeDuration += trip.getTravelDurationMinutes();
            computedRoute.allPathPoints.addAll(trip.getPathPoints());
        }

        if (computedRoute.trips.size() > 0) {
            computedRoute.earliestTripStartDate = computedRoute.trips.get(0).getStartTime();

            Trip lastTrip = computedRoute.trips.get(computedRoute.trips.size() - 1);

            // An end time of null or 0 both mean the last trip is still open. The period then ends
            // at the clock time of this build, so two builds give different values.
            if (lastTrip.getEndTime() != null && lastTrip.getEndTime() != 0) {
                computedRoute.latestTripEndDate = lastTrip.getEndTime();
            } else {
                // If the route has no end time yet, end the period right now
                computedRoute.latestTripEndDate = System.currentTimeMillis();
            }
        }

        // REMOVE Possible Duplicate Markers
        // Switching from a list to a set and back to a list does the trick.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(computedRoute.allTripEventMarkers);
        computedRoute.allTripEventMarkers.clear();
        computedRoute.allTripEventMarkers.addAll(linkedHashSet);

        // Sort the markers
        computedRoute.allTripEventMarkers.sort(Comparator.comparingLong(EventMarker::getTimeMilliseconds));

        // Flatten the latlng distribution
        computedRoute.allPathPoints.forEach(p -> computedRoute.allLatLngs.add(p.getPosition()));

        return computedRoute;
    }

    /**
     * Reset the ComputedRoute StopEventMarkers list with a new list of StopEventMarker & AlertEventMarkers.
     *
     * @param alertsDomainList - List of Alerts for the window of time for this route
     */
    public void addAlerts(List<AlertsDomain> alertsDomainList) {
        // Add Alerts to Segments
        for (Trip trip : trips) {
            trip.addAlerts(alertsDomainList);
        }

        // Gather the EventMarkers and Add them to ComputedRoute.allTripEventMarkers
        allTripEventMarkers.clear();

        for (Trip trip : trips) {
            // A trip with no marker list adds nothing.
            if (trip.getEventMarkers() != null) {
                allTripEventMarkers.addAll(trip.getEventMarkers());
            }
        }

        // REMOVE Possible Duplicate Markers
        // Switching from a list to a set and back to a list does the trick.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(allTripEventMarkers);
        allTripEventMarkers.clear();
        allTripEventMarkers.addAll(linkedHashSet);

        // Sort the markers
        allTripEventMarkers.sort(Comparator.comparingLong(EventMarker::getTimeMilliseconds));
    }

    /**
     * Returns the live list, so changes made by a caller alter this route.
     */
    public ArrayList<LatLng> getAllLatLngs() {
        return allLatLngs;
    }

    public ArrayList<PathPointDomain> getAllPathPoints() {
        return allPathPoints;
    }

    public ArrayList<EventMarker> getAllTripEventMarkers() {
        return allTripEventMarkers;
    }

    public ArrayList<Trip> getTrips() {
        return trips;
    }
}
