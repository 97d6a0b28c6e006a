// Stand-in for the Maps SDK (play-services-maps, no renderer here): what GoogleMap.addPolygon draws.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor = 0, strokeColor = 0xff000000;
    float strokeWidth = 10f, zIndex;
    /**
     * There are no visible(), geodesic() or addHole() setters here, unlike the SDK, so polygons
     * always start visible and without holes.
     */
    boolean visible = true;

    public PolygonOptions add(LatLng point) { points.add(point); return this; }
    public PolygonOptions add(LatLng... points) { this.points.addAll(Arrays.asList(points)); return this; }
    public PolygonOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) this.points.add(p); return this; }
    public PolygonOptions fillColor(int color) { fillColor = color; return this; }
    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }
    public PolygonOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public List<LatLng> getPoints() { return points; }
    public int getFillColor() { return fillColor; }
    public int getStrokeColor() { return strokeColor; }
    public float getStrokeWidth() { return strokeWidth; }
}
