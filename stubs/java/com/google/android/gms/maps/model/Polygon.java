// Stand-in for the Maps SDK (play-services-maps, no renderer here): a polygon on a GoogleMap.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub keeps no holes, geodesic, clickable or stroke-pattern state, which the SDK's Polygon
 * has, and its constructor is public.
 */
public final class Polygon {
    private final GoogleMap map;
    private final String id;
    private List<LatLng> points;
    private int fillColor, strokeColor;
    private float strokeWidth, zIndex;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addPolygon only. */
    public Polygon(GoogleMap map, String id, PolygonOptions o) {
        this.map = map;
        this.id = id;
        points = new ArrayList<>(o.points); fillColor = o.fillColor; strokeColor = o.strokeColor;
        strokeWidth = o.strokeWidth; zIndex = o.zIndex; visible = o.visible;
    }

    public String getId() { return id; }
    public void remove() { map.removeObject(this); }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }


    @Override public boolean equals(Object o) { return o instanceof Polygon && id.equals(((Polygon) o).id); }
    @Override public int hashCode() { return id.hashCode(); }
}
