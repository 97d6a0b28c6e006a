// Stand-in for the Maps SDK (play-services-maps, no renderer here): a View holding a GoogleMap. The host
// forwards the lifecycle; getMapAsync answers on the main thread once onCreate has run. Touches tap and
// drag markers or scroll the camera; onDraw draws the shapes and marker icons on a plain background.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // touch state
    private float downX, downY;
    private long downTime;
    private boolean dragging;
    private Marker dragMarker;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Creates the map. */
    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap(this);
        for (OnMapReadyCallback callback : pending) deliver(callback);
        pending.clear();
    }

    /** Shows a map that outlives its previous view (SupportMapFragment after onDestroyView). */
    void adopt(GoogleMap map) {
        this.map = map;
        map.view = this;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("getMapAsync() must be called on the main thread");
        if (map == null) pending.add(callback); else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (map != null) callback.onMapReady(map);
        });
    }

    /**
     * This and the other empty lifecycle methods do nothing here; in the SDK the host must forward
     * them for the map to render, pause and resume.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Nothing is written to the bundle here, while the SDK saves the map's state so that onCreate
     * can restore it.
     */
    public void onSaveInstanceState(Bundle outState) {
    }


    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        pending.clear();
        if (map != null) map.clear();
        map = null;
    }

    public void onLowMemory() {
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return super.onTouchEvent(event);
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                dragging = false;
                Marker m = map.markerAt((int) downX, (int) downY);
                dragMarker = m != null && m.isDraggable() ? m : null;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A draggable marker starts moving as soon as the finger passes the touch slop; in
                // the SDK a marker drag only begins after a long press on it.
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                    if (dragMarker != null) map.dragStart(dragMarker);
                }
                if (dragging) {
                    if (dragMarker != null) {
                        dragMarker.setPosition(map.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
                        invalidate();
                        map.drag(dragMarker);
                    } else if (map.getUiSettings().isScrollGesturesEnabled()) {
                        scrollBy(event.getX() - downX, event.getY() - downY);
                        downX = event.getX();
                        downY = event.getY();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (dragMarker != null) map.dragEnd(dragMarker); else map.cameraIdle();
                } else {
                    map.onTap((int) event.getX(), (int) event.getY(),
                            event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout());
                    performClick();
                }
                dragMarker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && dragMarker == null) map.cameraIdle();
                dragMarker = null;
                return true;
            // Second-finger events fall through to here and are ignored, so there is no pinch
            // zoom, rotation or tilt even while those gestures are enabled, unlike the SDK.
            default:
                return true;
        }
    }

    /** Moves the camera so the map follows a finger that moved by (dx, dy). */
    private void scrollBy(float dx, float dy) {
        CameraPosition c = map.getCameraPosition();
        Projection projection = map.getProjection();
        Point center = projection.toScreenLocation(c.target);
        LatLng target = projection.fromScreenLocation(new Point(Math.round(center.x - dx), Math.round(center.y - dy)));
        map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) return;
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE || map.getMapType() == GoogleMap.MAP_TYPE_HYBRID
                ? Color.rgb(60, 80, 60) : Color.rgb(232, 234, 237));
        Projection projection = map.getProjection();
        for (Polygon p : map.polygons.values()) {
            if (!p.isVisible()) continue;
            Path path = path(projection, p.getPoints(), true);
            fill(canvas, path, p.getFillColor());
            stroke(canvas, path, p.getStrokeColor(), p.getStrokeWidth());
        }
        for (Circle c : map.circles.values()) {
            if (!c.isVisible()) continue;
            Point center = projection.toScreenLocation(c.getCenter());
            // metres to pixels at the circle's latitude
            LatLng east = new LatLng(c.getCenter().latitude, c.getCenter().longitude
                    + Math.toDegrees(c.getRadius() / (6371009 * Math.cos(Math.toRadians(c.getCenter().latitude)))));
            float r = Math.abs(projection.toScreenLocation(east).x - center.x);
            Path path = new Path();
            path.addCircle(center.x, center.y, r, Path.Direction.CW);
            fill(canvas, path, c.getFillColor());
            stroke(canvas, path, c.getStrokeColor(), c.getStrokeWidth());
        }
        for (Polyline l : map.polylines.values()) {
            if (l.isVisible()) stroke(canvas, path(projection, l.getPoints(), false), l.getColor(), l.getWidth());
        }
        for (Marker m : map.markers.values()) {
            if (!m.isVisible()) continue;
            Rect r = map.markerBounds(m, projection);
            if (m.getIcon() != null && m.getIcon().getBitmap() != null) {
                paint.setAlpha(Math.round(255 * m.getAlpha()));
                canvas.drawBitmap(m.getIcon().getBitmap(), null, r, paint);
                paint.setAlpha(255);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(234, 67, 53));
                canvas.drawOval(r.left, r.top, r.right, r.top + r.width(), paint);
            }
        }
        View info = map.getInfoWindowView();
        if (map.getInfoWindowMarker() != null && info != null) {
            Rect r = map.infoWindowBounds(map.getInfoWindowMarker());
            canvas.save();
            canvas.translate(r.left, r.top);
            info.draw(canvas);
            canvas.restore();
        }
    }

    private static Path path(Projection projection, List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }

    private void fill(Canvas canvas, Path path, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    private void stroke(Canvas canvas, Path path, int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
