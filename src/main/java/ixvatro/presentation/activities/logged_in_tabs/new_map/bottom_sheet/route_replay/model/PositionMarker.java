/*
 * Abstract marker that holds a tracker name and a RouteEventDomain, and derives address, time and
 * map position from that event. Subclasses supply description, icon and type. The fields are
 * package-private so that subclasses in this package read them directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import ixvatro.domain.model.map.RouteEventDomain;

public abstract class PositionMarker extends EventMarker implements Parcelable {
    String trackerName;
    RouteEventDomain event;

    /**
     * Reads tracker name and then event, so a subclass's writeToParcel must write them first and
     * in that order.
     */
    PositionMarker(Parcel in) {
        trackerName = in.readString();
        event = (RouteEventDomain) in.readValue(RouteEventDomain.class.getClassLoader());
    }

    public PositionMarker(String trackerName, RouteEventDomain event) {
        this.trackerName = trackerName;
        this.event = event;
    }

    @Override
    public String getAddress() {
        return this.event.getAddress();
    }

    @Override
    public Long getTimeMilliseconds() {
        // Prefers the event's dateTime and falls back to startDateTime, which may itself be null.
        if (this.event.getDateTime() != null) {
            return this.event.getDateTime();
        } else {
            return this.event.getStartDateTime();
        }
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on every call from the event's latitude and longitude.
        return new LatLng(this.event.getLatitude(), this.event.getLongitude());
    }

    @Override
    public RouteEventDomain getEvent() {
        return event;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }
}
