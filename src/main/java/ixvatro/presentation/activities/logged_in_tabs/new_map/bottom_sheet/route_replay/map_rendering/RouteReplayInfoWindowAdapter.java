/*
 * Builds the full callout view for a route replay map marker. getInfoWindow inflates a layout and,
 * when the marker's tag is an EventMarker, fills in the tracker name, formatted time, description
 * and address. The address comes from the EventMarker when it has one; otherwise a Geocoder
 * reverse lookup of the event position supplies it. Because getInfoWindow returns a view for every
 * marker, the map never falls back to getInfoContents.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_rendering;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixvatro.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.EventMarker;

/**
 * Adapter to supply the UI components for map callouts (aka InfoWindows)
 */
public class RouteReplayInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Month unpadded, two-digit day and year, then 12-hour time with an AM/PM marker; Locale.US
     * keeps that marker in English whatever the device locale is.
     */
    private static SimpleDateFormat CALLOUT_DATE_FORMAT = new SimpleDateFormat(
            "M/dd/yy h:mm a", Locale.US);

    private Application application;
    /**
     * Used both to inflate the callout layout and to construct the Geocoder.
     */
    private Context context;

    public RouteReplayInfoWindowAdapter(Application application, Context context) {
        this.context = context;
        this.application = application;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // map draws the returned view as a static image.
        View calloutView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.route_replay_callout_layout, null);

        TextView driverNameTextView = calloutView.findViewById(R.id.driverNameTextView);
        TextView dateTimeTextView = calloutView.findViewById(R.id.dateTimeTextView);
        TextView descriptionTextView = calloutView.findViewById(R.id.descriptionTextView);
        TextView addressTextView = calloutView.findViewById(R.id.addressTextView);

        // A null tag or a non-EventMarker tag skips every fill step, so the layout's default texts
        // are returned.
        if (marker.getTag() instanceof EventMarker) {
            EventMarker event = (EventMarker) marker.getTag();

            // Handle Event Details

            driverNameTextView.setText(event.getTrackerName());

            dateTimeTextView.setText(CALLOUT_DATE_FORMAT.format(
                    new Date(event.getTimeMilliseconds())));

            descriptionTextView.setText(event.getDescription());

            // Resolve Address
            // 1. try to see if the EventMarker Event already has an address
            // 2. if it does not contain an address, use the Geocoder to search for the marker's address

            if (event.getAddress() != null) {
                addressTextView.setText(event.getAddress());
            } else {
                LatLng position = event.getPosition();

                // Built with the device's default locale, so address lines come back in that
                // language.
                Geocoder geocoder = new Geocoder(context);

                try {
                    // This call blocks the calling thread while the lookup runs; it asks for up to
                    // 3 matches but only the first is shown.
                    List<Address> addressList =
                            geocoder.getFromLocation(
                                    position.latitude,
                                    position.longitude, 3);

                    // A null list and an empty list both count as no match.
                    if (addressList != null && !addressList.isEmpty()) {
                        addressTextView.setText(addressList.get(0).getAddressLine(0));
                    } else {
                        addressTextView.setText("No address found");
                    }
                } catch (IOException e) {
                    // A lookup failure, such as no network, shows the same text as an empty
                    // result.
                    addressTextView.setText("No address found");
                }
            }
        }

        return calloutView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Never consulted, because getInfoWindow above always returns a view.
        return null;
    }
}
