// Stand-in for play-services-location (no Play services here): which location providers can be used.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsUsable, networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    public boolean isGpsUsable() { return gpsUsable; }
    public boolean isNetworkLocationUsable() { return networkLocationUsable; }
    public boolean isLocationUsable() { return gpsUsable || networkLocationUsable; }
}
