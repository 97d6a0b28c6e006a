// Stand-in for the Maps SDK (play-services-maps, no renderer here): where the map camera looks.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) throw new NullPointerException("camera target must not be null.");
        this.target = target;
        this.zoom = zoom;
        // The SDK throws IllegalArgumentException for a tilt outside 0 to 90; this stub stores any
        // tilt.
        this.tilt = tilt;
        this.bearing = ((bearing % 360) + 360) % 360;
    }


    @Override public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition c = (CameraPosition) o;
        return target.equals(c.target) && Float.compare(zoom, c.zoom) == 0
                && Float.compare(tilt, c.tilt) == 0 && Float.compare(bearing, c.bearing) == 0;
    }

    @Override public int hashCode() {
        return ((target.hashCode() * 31 + Float.floatToIntBits(zoom)) * 31 + Float.floatToIntBits(tilt)) * 31
                + Float.floatToIntBits(bearing);
    }

    @Override public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
