/*
 * Abstract parcelable geofence visit with a name, a position, duration text, and enter and exit
 * times. It exposes its position to the clustering code as boxed latitude and longitude.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import ixvatro.presentation.activities.logged_in_tabs.old_map.clustering.ClusterModel;

public abstract class GeofenceActivity implements Parcelable, ClusterModel {

    public String name;
    public LatLng position;
    public String duration;
    public long enterDateTime;
    public long exitDateTime;

    @Override
    public Double getLatitude() {
        // Reads position directly, so a null position throws a NullPointerException.
        return position.latitude;
    }

    @Override
    public Double getLongitude() {
        return position.longitude;
    }
}
