// Stand-in for the Maps SDK (play-services-maps, no renderer here): makes CameraUpdates.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate("position=" + position, map -> position);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate("target=" + latLng, map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(latLng, c.zoom, c.tilt, c.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate("target=" + latLng + ", zoom=" + zoom, map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, c.tilt, c.bearing);
        });
    }

    /** Centres the bounds and takes the largest zoom at which they fit the map, less padding px on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate("bounds=" + bounds + ", padding=" + padding, map -> {
            int w = map.viewportWidth() - 2 * padding, h = map.viewportHeight() - 2 * padding;
            if (w <= 0 || h <= 0) throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
            double west = bounds.southwest.longitude, east = bounds.northeast.longitude;
            if (east < west) east += 360;
            double lngFraction = (east - west) / 360;
            double ySouth = Projection.mercatorY(bounds.southwest.latitude), yNorth = Projection.mercatorY(bounds.northeast.latitude);
            double yFraction = ySouth - yNorth;
            double tile = Projection.TILE_DP * map.density();
            double zoomX = lngFraction > 0 ? log2(w / tile / lngFraction) : Double.MAX_VALUE;
            double zoomY = yFraction > 0 ? log2(h / tile / yFraction) : Double.MAX_VALUE;
            double zoom = Math.min(Math.min(zoomX, zoomY), GoogleMap.MAX_ZOOM);
            LatLng center = new LatLng(Projection.latitudeOf((ySouth + yNorth) / 2), (west + east) / 2);
            CameraPosition c = map.getCameraPosition();
            // Keeps the current tilt and bearing; the Maps SDK resets both to 0 for a bounds
            // update.
            return new CameraPosition(center, (float) zoom, c.tilt, c.bearing);
        });
    }


    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
