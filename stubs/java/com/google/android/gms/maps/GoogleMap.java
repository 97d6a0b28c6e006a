// Stand-in for the Maps SDK (play-services-maps, no renderer here): the map of a MapView. It keeps its
// markers, shapes, camera, map type, style, padding and listeners; camera moves call the camera listeners,
// and taps/drags on the MapView call the marker, info window, drag and map click listeners.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraIdleListener { void onCameraIdle(); }

    MapView view;
    private final UiSettings uiSettings = new UiSettings();
    // insertion order is drawing/tap order among equal z-index
    final Map<String, Marker> markers = new LinkedHashMap<>();
    final Map<String, Polyline> polylines = new LinkedHashMap<>();
    final Map<String, Polygon> polygons = new LinkedHashMap<>();
    final Map<String, Circle> circles = new LinkedHashMap<>();
    private int nextId;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private final int[] padding = new int[4];
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled, myLocationEnabled;
    private MapStyleOptions mapStyle;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    // ---- objects ----

    public final Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, "m" + nextId++, options);
        markers.put(m.getId(), m);
        view.invalidate();
        return m;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(this, "pl" + nextId++, options);
        polylines.put(p.getId(), p);
        view.invalidate();
        return p;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon p = new Polygon(this, "pg" + nextId++, options);
        polygons.put(p.getId(), p);
        view.invalidate();
        return p;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle c = new Circle(this, "ci" + nextId++, options);
        circles.put(c.getId(), c);
        view.invalidate();
        return c;
    }

    /** Removes every marker and shape. */
    public final void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        infoWindowMarker = null;
        infoWindowView = null;
        view.invalidate();
    }

    /** Called by Marker/Polyline/Polygon/Circle.remove(). */
    public void removeObject(Object object) {
        if (object instanceof Marker) {
            markers.remove(((Marker) object).getId());
            if (object.equals(infoWindowMarker)) hideInfoWindow((Marker) object);
        } else if (object instanceof Polyline) {
            polylines.remove(((Polyline) object).getId());
        } else if (object instanceof Polygon) {
            polygons.remove(((Polygon) object).getId());
        } else if (object instanceof Circle) {
            circles.remove(((Circle) object).getId());
        }
        view.invalidate();
    }

    /** The markers now on the map, in drawing order (stand-in accessor for tests). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers.values());
    }

    // ---- info window ----

    /** Called by Marker.showInfoWindow(): builds the window from the adapter, or from title and snippet. */
    public void showInfoWindow(Marker marker) {
        if (!markers.containsKey(marker.getId())) return;
        View content = null;
        if (infoWindowAdapter != null) {
            content = infoWindowAdapter.getInfoWindow(marker);
            if (content == null) content = infoWindowAdapter.getInfoContents(marker);
        }
        // With no adapter view only a title is needed, but infoWindowView then stays null and
        // MapView draws nothing, while taps are still matched against a 160 by 48 dp area; the SDK
        // shows its default window with the title and snippet.
        if (content == null && marker.getTitle() == null) return;
        if (content != null) {
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        infoWindowMarker = marker;
        infoWindowView = content;
        view.invalidate();
    }

    public void hideInfoWindow(Marker marker) {
        if (marker.equals(infoWindowMarker)) {
            infoWindowMarker = null;
            infoWindowView = null;
            view.invalidate();
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker.equals(infoWindowMarker);
    }

    /** The view of the info window now shown, or null (stand-in accessor for tests). */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    // ---- camera ----

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        setCamera(update.move.apply(this));
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    /** Moves at once (nothing is drawn in between), then reports the move and idle like moveCamera. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Sets the camera, clamped to the zoom range, and calls the move listener. */
    void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, Math.max(0, Math.min(90, position.tilt)), position.bearing);
        view.invalidate();
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    }

    void cameraIdle() {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }


    public final Projection getProjection() {
        return new Projection(camera, viewportWidth(), viewportHeight(), density(), padding);
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    /** The map view's width, or the screen's while the view is not laid out yet. */
    int viewportWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int viewportHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    // ---- settings ----

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final int getMapType() {
        return mapType;
    }

    /**
     * Only the stored value changes, and MapView merely picks a background colour (satellite and
     * hybrid differ from the rest); the SDK loads different map imagery for each type.
     */
    public final void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        // Only the flag is stored and nothing is drawn, whereas the SDK overlays live traffic data
        // on the map.
        trafficEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Needs a location permission, as on a device. */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    /** Applies a style; false when its JSON is not a style array. Null resets to the default style. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                // Only the JSON array syntax is checked; the SDK also returns false for unknown
                // feature or element types and invalid styler keys, which pass here.
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        mapStyle = style;
        view.invalidate();
        return true;
    }

    /** The style now applied, or null (stand-in accessor for tests). */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    // ---- listeners ----

    public final void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) { onMarkerDragListener = listener; }
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { onInfoWindowClickListener = listener; }
    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { onInfoWindowLongClickListener = listener; }
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public final void setOnCameraMoveListener(OnCameraMoveListener listener) { onCameraMoveListener = listener; }
    public final void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }

    // ---- gestures, called by MapView ----

    /** A tap: on the shown info window, on a marker (topmost first), else on the map. */
    void onTap(int x, int y, boolean longPress) {
        Marker shown = infoWindowMarker;
        if (shown != null && infoWindowBounds(shown).contains(x, y)) {
            if (longPress) {
                if (onInfoWindowLongClickListener != null) onInfoWindowLongClickListener.onInfoWindowLongClick(shown);
            } else if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(shown);
            }
            return;
        }
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                // default behaviour: open the info window and centre the marker
                showInfoWindow(marker);
                animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
            return;
        }
        if (shown != null) hideInfoWindow(shown);
        // A long press on empty map also ends here as onMapClick, and a long press on a marker
        // opens it like a tap; the SDK reports map long presses to a separate long-click listener
        // and uses a marker long press to start a drag.
        if (onMapClickListener != null) onMapClickListener.onMapClick(getProjection().fromScreenLocation(new Point(x, y)));
    }

    Marker markerAt(int x, int y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker m : markers.values()) {
            if (m.isVisible() && markerBounds(m, projection).contains(x, y)
                    && (hit == null || m.getZIndex() >= hit.getZIndex())) {
                hit = m;
            }
        }
        return hit;
    }

    /** The screen rectangle of a marker's icon around its anchor. */
    android.graphics.Rect markerBounds(Marker m, Projection projection) {
        Point p = projection.toScreenLocation(m.getPosition());
        int w, h;
        if (m.getIcon() != null && m.getIcon().getBitmap() != null) {
            w = m.getIcon().getBitmap().getWidth();
            h = m.getIcon().getBitmap().getHeight();
        } else {
            w = Math.round(24 * density());
            h = Math.round(40 * density());
        }
        int left = Math.round(p.x - m.getAnchorU() * w), top = Math.round(p.y - m.getAnchorV() * h);
        return new android.graphics.Rect(left, top, left + w, top + h);
    }

    /** The info window sits centred above the marker's icon. */
    android.graphics.Rect infoWindowBounds(Marker m) {
        android.graphics.Rect icon = markerBounds(m, getProjection());
        int w = infoWindowView != null ? infoWindowView.getWidth() : Math.round(160 * density());
        int h = infoWindowView != null ? infoWindowView.getHeight() : Math.round(48 * density());
        int left = icon.centerX() - w / 2;
        return new android.graphics.Rect(left, icon.top - h, left + w, icon.top);
    }

    void dragStart(Marker m) { if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDragStart(m); }
    void drag(Marker m) { if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDrag(m); }
    void dragEnd(Marker m) { if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDragEnd(m); }
}
