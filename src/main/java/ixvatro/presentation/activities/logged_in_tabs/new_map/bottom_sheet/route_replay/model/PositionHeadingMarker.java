/*
 * Marker for a position or stop event that also carries a compass heading string. It turns the
 * wrapped RouteEventDomain into callout text, an icon resource and a STOP or POSITION type, and it
 * serializes itself as a Parcelable. writeToParcel writes tracker name, event and heading, and the
 * Parcel constructor reads the first two through super and then the heading, so both sides must
 * keep that order.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvatro.R;

import ixvatro.domain.model.map.RouteEventDomain;
import ixvatro.util.DateUtil;

public class PositionHeadingMarker extends PositionMarker implements Parcelable {
    /**
     * Parcelable requires this CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<PositionHeadingMarker> CREATOR = new Creator<PositionHeadingMarker>() {
        @Override
        public PositionHeadingMarker createFromParcel(Parcel in) {
            return new PositionHeadingMarker(in);
        }

        @Override
        public PositionHeadingMarker[] newArray(int size) {
            return new PositionHeadingMarker[size];
        }
    };

    /**
     * Only the icon choice reads this field; the description text uses the event's own heading
     * instead.
     */
    private String heading;

    public PositionHeadingMarker(String trackerName, RouteEventDomain event, String heading) {
        super(trackerName, event);
        this.heading = heading;
    }

    protected PositionHeadingMarker(Parcel in) {
        super(in);
        // Must be read after super has consumed tracker name and event.
        heading = in.readString();
    }

    @Override
    public String getDescription() {
        // Heading: Direction and Speed
        if (event.getEventType().equals("STOP")) {
            // STOP events report how long the vehicle was stopped instead of speed and heading.
            return "Vehicle was stopped for " + DateUtil.formatDurationMins(event.getDuration());
        }

        long speedVal;
        String unitOfMeasurement = "mph";

        // A null speed is shown as 0 in the current unit.
        if (event.getSpeed() != null) {
            if (event.isMetric()) {
                // miles to kilometers
                speedVal = (long) (Double.valueOf(event.getSpeed()) * 1.609347218694);
                unitOfMeasurement = "km/h";
            } else {
                // The raw speed value is shown unchanged with the "mph" label.
                speedVal = event.getSpeed();
            }
        } else {
            speedVal = 0;
        }

        return "Traveled "
                + event.getHeading()
                + " at "
                + speedVal
                + " "
                + unitOfMeasurement;
    }

    @Override
    public int getMarkerAsset() {
        // Checked first, so a stopped event gets the stop icon whatever its speed.
        if (event.getEventType().equals("STOP")) {
            return R.drawable.ic_status_vehicle_stop;
        }

        // At zero or unknown speed, POSITION events get the brief-stop icon and every other event
        // type gets the idling icon.
        if (event.getSpeed() == null || event.getSpeed() == 0) {
            if (event.getEventType().equals("POSITION")) {
                return R.drawable.brief_stop;
            }

            return R.drawable.ic_status_vehicle_idling;
        }

        // Needed because a switch on a null String throws NullPointerException.
        if (heading == null) {
            return R.drawable.brief_stop;
        }

        // Only the eight exact upper-case compass codes get arrows; anything else, such as "NNE"
        // or "n", falls to the brief-stop icon.
        switch (heading) {
            case "N":
                return R.drawable.ic_rr_arrow_north;
            case "NW":
                return R.drawable.ic_rr_arrow_north_west;
            case "SW":
                return R.drawable.ic_rr_arrow_south_west;
            case "W":
                return R.drawable.ic_rr_arrow_west;
            case "S":
                return R.drawable.ic_rr_arrow_south;
            case "E":
                return R.drawable.ic_rr_arrow_east;
            case "NE":
                return R.drawable.ic_rr_arrow_north_east;
            case "SE":
                return R.drawable.ic_rr_arrow_south_east;
            default:
                return R.drawable.brief_stop;
        }
    }

    @Override
    public EventMarkerType getEventType() {
        // Any event type other than "STOP" maps to POSITION; this class never reports ALERT.
        if (event.getEventType().equals("STOP")) {
            return EventMarkerType.STOP;
        }

        return EventMarkerType.POSITION;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read by PositionMarker(Parcel) and PositionHeadingMarker(Parcel)
        dest.writeString(trackerName);
        // readValue on the reading side restores the event using RouteEventDomain's class loader.
        dest.writeValue(event);
        dest.writeString(heading);
    }

    public String getHeading() {
        return heading;
    }

}
