// Stand-in for the Maps SDK (play-services-maps, no renderer here): a circle (radius in metres) on a GoogleMap.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * In this stub the setters only store values, and the SDK circle's clickable and stroke-pattern
 * getters and setters are missing.
 */
public final class Circle {
    private final GoogleMap map;
    private final String id;
    private LatLng center;
    private double radius;
    private int fillColor, strokeColor;
    private float strokeWidth, zIndex;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addCircle only. */
    public Circle(GoogleMap map, String id, CircleOptions o) {
        this.map = map;
        this.id = id;
        if (o.center == null) throw new NullPointerException("no center in CircleOptions");
        center = o.center; radius = o.radius; fillColor = o.fillColor; strokeColor = o.strokeColor;
        strokeWidth = o.strokeWidth; zIndex = o.zIndex; visible = o.visible;
    }

    public String getId() { return id; }
    public void remove() { map.removeObject(this); }
    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) {
        if (center == null) throw new NullPointerException("center must not be null.");
        this.center = center;
    }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }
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

    @Override public boolean equals(Object o) { return o instanceof Circle && id.equals(((Circle) o).id); }
    @Override public int hashCode() { return id.hashCode(); }
}
