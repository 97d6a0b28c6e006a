// Stand-in for the Maps SDK (play-services-maps, no renderer here): a polyline on a GoogleMap.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub keeps no geodesic, clickable, cap, joint-type or span state, which the SDK's Polyline
 * has, and its constructor is public.
 */
public final class Polyline {
    private final GoogleMap map;
    private final String id;
    private List<LatLng> points;
    private List<PatternItem> pattern;
    private int color;
    private float width, zIndex;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addPolyline only. */
    public Polyline(GoogleMap map, String id, PolylineOptions o) {
        this.map = map;
        this.id = id;
        points = new ArrayList<>(o.points); pattern = o.pattern; color = o.color; width = o.width;
        zIndex = o.zIndex; visible = o.visible;
    }

    public String getId() { return id; }
    public void remove() { map.removeObject(this); }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public List<PatternItem> getPattern() { return pattern; }
    public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    @Override public boolean equals(Object o) { return o instanceof Polyline && id.equals(((Polyline) o).id); }
    @Override public int hashCode() { return id.hashCode(); }
}
