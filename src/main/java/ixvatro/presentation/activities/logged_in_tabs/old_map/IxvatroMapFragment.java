/*
 * Ties a MapView's life to the fragment's view and hands the map to subclasses in two steps. The
 * async map result sets map and calls onMapReadyNow. It then calls onMapReadyAndLayoutFinished at
 * once, or after a layout pass gives the view a non-zero size. onDestroyView destroys the view and
 * clears both fields, and the map and layout callbacks compare their captured view with the stored
 * one, so late deliveries are dropped.
 */
package ixvatro.presentation.activities.logged_in_tabs.old_map;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

/**
 * A fragment whose layout holds a MapView. The subclass hands the MapView over in onCreateView
 * through setupMapViewInOnCreateView; this class forwards the fragment lifecycle to it, keeps the
 * map once it is ready and calls onMapReadyNow, then onMapReadyAndLayoutFinished once the MapView
 * has been laid out (camera updates built from bounds with padding need the map's size).
 */
public abstract class IxvatroMapFragment extends Fragment {

    /**
     * Null before setup and after onDestroyView; every lifecycle forward skips it then.
     */
    private MapView mapView;

    private GoogleMap map;

    /**
     * Null until the map is ready.
     */
    public GoogleMap getMap() {
        return map;
    }

    public void setMap(GoogleMap map) {
        this.map = map;
    }

    protected void setupMapViewInOnCreateView(MapView mapView, Bundle savedInstanceState) {
        this.mapView = mapView;
        // onCreate must reach the MapView before getMapAsync.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(googleMap -> {
            // The view may have been destroyed before the map was delivered.
            if (this.mapView != mapView) {
                return;
            }
            map = googleMap;
            onMapReadyNow(googleMap);
            runWhenLaidOut(mapView);
        });
    }

    private void runWhenLaidOut(MapView mapView) {
        // A view already measured at, say, 1080 by 600 px gets the callback at once; a view with
        // zero height waits for the listener.
        if (ViewCompat.isLaidOut(mapView) && mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            onMapReadyAndLayoutFinished();
            return;
        }
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A pass that leaves either side at 0 keeps the listener for the next one.
                if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
                    return;
                }
                // Removed first so the callback fires once per delivery.
                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Compares with the fragment's current view, so a destroyed or replaced view gets
                // no callback.
                if (IxvatroMapFragment.this.mapView == mapView) {
                    onMapReadyAndLayoutFinished();
                }
            }
        });
    }

    /**
     * The map is ready; getMap() already returns it.
     */
    protected abstract void onMapReadyNow(GoogleMap map);

    /**
     * The map is ready and the MapView has its size.
     */
    protected abstract void onMapReadyAndLayoutFinished();

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        map = null;
        super.onDestroyView();
    }
}
