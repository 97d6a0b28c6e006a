/*
 * Base type for route replay map markers. Subclasses supply the tracker name, time, position,
 * source event, address, description, icon resource and marker type, which callers such as the
 * callout adapter read. It also holds a static helper that parses string parts into a
 * TripLegPositon. The package-private constructor limits direct subclasses to this package.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import ixvatro.domain.model.map.RouteEventDomain;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripLegPositon;

public abstract class EventMarker implements Parcelable {
    public enum EventMarkerType {POSITION, ALERT, STOP}

    EventMarker() {
    }

    /**
     * Builds a TripLegPositon from time, latitude and longitude strings.
     * Returns null when fewer than three values are given.
     */
    public static TripLegPositon buildTripLegPosition(RouteEventDomain routeEvent, String[] eventDetails) {
        try {
            long timeInMilliseconds;
            double latitude, longitude;

            // Only the first three entries are read and any extras are ignored; for example
            // {"1000","40.1","-75.2"} yields time 1000 at latitude 40.1, longitude -75.2.
            if (eventDetails.length >= 3) {
                timeInMilliseconds = Long.parseLong(eventDetails[0]);
                latitude = Double.parseDouble(eventDetails[1]);
                longitude = Double.parseDouble(eventDetails[2]);

                LatLng location = new LatLng(latitude, longitude);
                return new TripLegPositon(timeInMilliseconds, location, routeEvent);
            } else {
                return null;
            }
        } catch (NullPointerException ne) {
            return null;
        }
    }

    public abstract String getTrackerName();

    public abstract Long getTimeMilliseconds();

    public abstract LatLng getPosition();

    public abstract RouteEventDomain getEvent();

    public abstract String getAddress();

    public abstract String getDescription();

    public abstract int getMarkerAsset();

    public abstract EventMarkerType getEventType();
}
