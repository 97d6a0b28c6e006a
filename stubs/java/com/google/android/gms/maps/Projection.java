// Stand-in for the Maps SDK (play-services-maps, no renderer here): converts between screen pixels of the
// map view and lat/lng with the Web Mercator projection, for the camera at the time it was obtained
// (256 dp wide world at zoom 0; bearing and tilt are not drawn).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE_DP = 256;
    private static final double MAX_LAT = 85.05112878;

    private final double worldSize, centerX, centerY, screenCenterX, screenCenterY;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height, float density, int[] padding) {
        this.width = width;
        this.height = height;
        worldSize = TILE_DP * density * Math.pow(2, camera.zoom);
        centerX = (camera.target.longitude + 180) / 360 * worldSize;
        centerY = mercatorY(camera.target.latitude) * worldSize;
        screenCenterX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        screenCenterY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    /** Mercator y of a latitude, 0 at the north edge of the world and 1 at the south edge. */
    static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh((0.5 - mercatorY) * 2 * Math.PI)));
    }

    public Point toScreenLocation(LatLng location) {
        double dx = (location.longitude + 180) / 360 * worldSize - centerX;
        // the nearest copy of the world, as the map wraps horizontally
        dx -= Math.round(dx / worldSize) * worldSize;
        double dy = mercatorY(location.latitude) * worldSize - centerY;
        return new Point((int) Math.round(screenCenterX + dx), (int) Math.round(screenCenterY + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = centerX + point.x - screenCenterX, y = centerY + point.y - screenCenterY;
        double lat = latitudeOf(Math.max(0, Math.min(1, y / worldSize)));
        return new LatLng(lat, x / worldSize * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        // With tilt ignored, the near and far edges always span the same width; in the SDK a
        // tilted camera makes the visible region a trapezoid.
        LatLng nearLeft = fromScreenLocation(new Point(0, height)), nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0)), farRight = fromScreenLocation(new Point(width, 0));
        LatLngBounds bounds = width >= worldSize
                ? new LatLngBounds(new LatLng(nearLeft.latitude, -180), new LatLng(farLeft.latitude, 179.999999))
                : new LatLngBounds(nearLeft, farRight);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
