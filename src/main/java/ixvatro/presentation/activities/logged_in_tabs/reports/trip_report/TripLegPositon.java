/*
 * Mutable record pairing a time in milliseconds with a map coordinate and the route event at that
 * point. Its fields are public and are stored without checks, so nulls can be kept.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report;

import com.google.android.gms.maps.model.LatLng;

import ixvatro.domain.model.map.RouteEventDomain;

public class TripLegPositon {

    public long           timeMilliseconds;
    public LatLng         position;
    public RouteEventDomain event;

    public TripLegPositon(long timeMilliseconds, LatLng position, RouteEventDomain event) {
        this.timeMilliseconds = timeMilliseconds;
        this.position = position;
        this.event = event;
    }

}
