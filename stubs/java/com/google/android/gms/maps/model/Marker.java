// Stand-in for the Maps SDK (play-services-maps, no renderer here): a marker on a GoogleMap; its state is
// kept here and read by the map for hit-testing taps and drags.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * Here the constructor is public and the stub keeps no rotation, flat or info-window-anchor state.
 * SDK markers come only from GoogleMap.addMarker and do carry that state.
 */
public final class Marker {
    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;
    private float anchorU, anchorV, zIndex, alpha;
    private boolean draggable, visible;
    private Object tag;

    /** Made by GoogleMap.addMarker only. */
    public Marker(GoogleMap map, String id, MarkerOptions o) {
        this.map = map;
        this.id = id;
        if (o.position == null) throw new IllegalArgumentException("no position in MarkerOptions");
        position = o.position; title = o.title; snippet = o.snippet; icon = o.icon;
        anchorU = o.anchorU; anchorV = o.anchorV; zIndex = o.zIndex; alpha = o.alpha;
        draggable = o.draggable; visible = o.visible;
    }

    public String getId() { return id; }
    public void remove() { map.removeObject(this); }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latLng;
    }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() { if (visible) map.showInfoWindow(this); }
    public void hideInfoWindow() { map.hideInfoWindow(this); }
    public boolean isInfoWindowShown() { return map.isInfoWindowShown(this); }

    @Override public boolean equals(Object o) { return o instanceof Marker && id.equals(((Marker) o).id); }
    @Override public int hashCode() { return id.hashCode(); }
}
