/*
 * Ties a MapView's lifecycle to its hosting activity and reports map readiness in two steps. Each
 * lifecycle override forwards to the MapView only after setupMapViewInOnCreate has found it: the
 * MapView starts and resumes after the activity, and pauses, stops and is destroyed before it.
 * onMapReady stores the map and calls onMapReadyNow at once. It then calls
 * onMapReadyAndLayoutFinished either immediately or from a one-shot layout listener.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixvatro.R;

/**
 * Base of the screens that show a geofence on the MapView with id map. The subclass sets its
 * content view, then calls setupMapViewInOnCreate; the MapView gets the activity's lifecycle from
 * here. onMapReadyNow runs once the map exists, onMapReadyAndLayoutFinished once it also has a
 * size (camera updates with bounds need one).
 */
public abstract class ViewActivity extends AppCompatActivity implements OnMapReadyCallback {

    /** Null until the map is ready. */
    protected GoogleMap map;

    /**
     * Null until setupMapViewInOnCreate runs, hence the null checks in every lifecycle forward.
     */
    private MapView mapView;

    public ViewActivity() {
        super();
    }

    public ViewActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract void onMapReadyNow(GoogleMap map);

    public abstract void onMapReadyAndLayoutFinished();

    /**
     * Must follow setContentView, since findViewById needs the layout that contains the map; the
     * bundle restores what onSaveInstanceState stored.
     */
    protected void setupMapViewInOnCreate(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        onMapReadyNow(googleMap);
        // A view can be laid out yet still measure 0 by 0, so both size checks are needed before
        // bounds-based camera moves.
        if (ViewCompat.isLaidOut(mapView) && mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            onMapReadyAndLayoutFinished();
        } else {
            mapView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Layouts with a zero side, for example 1080 wide and 0 high, keep the
                    // listener waiting. The first positive size removes it, so the callback runs
                    // once.
                    if (right - left > 0 && bottom - top > 0) {
                        v.removeOnLayoutChangeListener(this);
                        onMapReadyAndLayoutFinished();
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mapView != null) mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }
}
